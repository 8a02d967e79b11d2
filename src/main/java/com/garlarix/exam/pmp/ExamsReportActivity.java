/*
 * Lists each past exam as a button and opens its answer review on tap. onCreate reads stored exam
 * answers newest-first from DatabaseHandler and folds them into one KeyValue per distinct exam id.
 * It hands that list to loadExamsReport, which builds one button per entry. Each button carries
 * its exam id as its tag, and onClick reads that tag to start ReviewAnswersActivity. The
 * progressBar field is shared with the inner LongOperation task, which shows the bar during about
 * five seconds of background sleeps and then hides it.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;

import java.util.ArrayList;
import java.util.List;

public class ExamsReportActivity extends Activity implements View.OnClickListener {
    ScrollView scrollView;
    ProgressBar progressBar ;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseHandler db = new DatabaseHandler(this);
		setContentView(R.layout.activity_exams_report);
		
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// Stays hidden until LongOperation.onPreExecute makes it visible.
		progressBar.setVisibility(View.INVISIBLE);
		
		setTitle("Exam Review");
		
		
		List<ExamAnswers> aeList = db.getAllExamAnswersDESC();
		List<String>examIdList = new ArrayList<String>();
		List<KeyValue>keyValueList = new ArrayList<KeyValue>();
		
		// Keeps only the first answer row seen for each exam id, so buttons follow the descending
		// order the query returns, and each label is that row's catdate. For example, rows with
		// exam ids 7, 7, 5 yield two entries, 7 then 5. The contains check is a linear equals scan
		// over the ids collected so far.
		for (ExamAnswers qn : aeList) {
			if( !examIdList.contains(qn.getExam_id()) ){
				
				examIdList.add( qn.getExam_id());
				KeyValue kv = new KeyValue();
				kv.setKey(qn.getExam_id());
				kv.setValue(qn.getCatdate());
				keyValueList.add(kv);
			}
		}
		
		loadExamsReport(keyValueList);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_exams_report, menu);
		return true;
	}
	
	/**
	 * Populates the list of taken exams
	 */
	public void loadExamsReport( List<KeyValue>keyValueList ) {

		LinearLayout layout = new LinearLayout(this);
	    	layout.setOrientation(LinearLayout.VERTICAL);
	    	layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    
    		
	    for (KeyValue kv: keyValueList) {    
				
    		Button titleView = new Button(this);
    		ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    		
    		titleView.setLayoutParams(lparams);
    		titleView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    		titleView.setTextAppearance(this, android.R.style.TextAppearance_Large);
    		titleView.setBackgroundResource(R.drawable.bgimg);
    		Drawable img = getBaseContext().getResources().getDrawable( R.drawable.accessorytype );
    		titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
    		titleView.setGravity(20);
    		titleView.setPadding(10, 0, 15, 0);
    		
    		// The label is the exam's catdate, while the tag holds the exam id that onClick reads
    		// back.
    		titleView.setText(kv.getValue());
    		titleView.setTag(kv.getKey());
    		titleView.setOnClickListener( this );
    	 
    		layout.addView(titleView);
    		
    		// A one-pixel-high white divider is added after every button.
    		View v=new View(this);
			v.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			v.setBackgroundColor(Color.parseColor("#ffffff"));
			layout.addView(v);
    		
	    	} 
	    	  
		  	// A ScrollView accepts a single direct child, so calling this method twice on the same
		  	// activity would throw IllegalStateException.
		  	scrollView.addView(layout);
	    }
	
	public void backPressed(View view) {
		this.finish();
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}

	@Override
	public void onClick(View v) {
		
		
		// Starts the progress task before navigating; the task runs on its own and hides the bar
		// in onPostExecute, whatever happens to the intent.
		new LongOperation().execute("");
		// Relies on every view registered with this listener having a tag, which loadExamsReport
		// sets to the exam id.
		String examid = v.getTag().toString();
		
		Intent myIntent = new Intent(this,
				  ReviewAnswersActivity.class);
		
		myIntent.putExtra("examid", examid);
		// Tells ReviewAnswersActivity which screen launched it.
		myIntent.putExtra("fromWhere", "ExamsReportActivity");
		startActivity(myIntent);
		
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
	
/**
 * Declared as an inner class so its callbacks can reach the activity's progressBar.
 */
public class LongOperation extends AsyncTask<String, Void, String> {
        
        @Override
        protected void onPreExecute() {
        	progressBar.setVisibility(View.VISIBLE);
        }
        
        @Override
        protected String doInBackground(String... params) {
        	
        	Log.d("Executed .. ", "Executed .. ");
        	
        	// Five one-second sleeps with a log line after each; an interruption is printed and
        	// the loop simply moves on to the next pass.
        	for (int i = 0; i < 5; i++) {
                    try {
                          Thread.sleep(1000);
                          Log.d("Executed .. ", ">> "+(i+1) );
                    } catch (InterruptedException e) {
                          e.printStackTrace();
                    }
              }
                    
            return "Executed";
        }
        
        @Override
        protected void onPostExecute(String result) {
        	
        	progressBar.setVisibility(View.INVISIBLE);
        	
        }
        
        @Override
        protected void onProgressUpdate(Void... values) {
        }
}

}
