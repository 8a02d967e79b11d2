/*
 * Shows one button per exam category from the category.properties asset. On tap, it makes sure
 * that category's questions are in the local database before opening QuestionPageActivity.
 * Questions are loaded lazily: the first tap on a category reads its XML asset through XMLParser
 * and turns each row element into a Question. That Question is mapped to a Questions record with a
 * letter answer and inserted; later taps find the stored rows and skip parsing. Category keys
 * travel as button tags into onClick and then as the "category" intent extra, and the progressBar
 * field is shared with the inner LongOperation task.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.Questions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import org.apache.http.client.ClientProtocolException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class QuestionActivity extends Activity implements View.OnClickListener {
    TextView textView1;
    ScrollView scrollView;
    ProgressBar progressBar ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		

		textView1 = (TextView)findViewById(R.id.textView1);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// GONE rather than INVISIBLE, so the bar takes no space until LongOperation shows it.
		progressBar.setVisibility(View.GONE);
		
		loadQuestionCategories();
		
		setTitle("Available Exams");
		
 	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_question, menu);
		return true;
	}
	
	public void backPressed(View view) {
		this.finish();
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
	
	private Properties loadPropties() throws IOException {
		String[] fileNames = {  "category.properties" };
		Properties prop = new Properties();
		InputStream is=null;
			
		// Same last-to-first loop as in MainActivity, but only FileNotFoundException is caught
		// here; any other IOException propagates to loadQuestionCategories.
		for( int i=fileNames.length-1; i >= 0; i--){
			String name = fileNames[i];
			try {
				is = getAssets().open(name);
				prop.load(is);
				is.close();
	       }
	       catch (FileNotFoundException ex)
	       {
	    	   // Ignore missing property files (they are optional)
	    	  
	       }
	     }
	     return prop;
	}
	
	public void loadQuestionCategories() {
		List<KeyValue> categoryList = new ArrayList<KeyValue>();
		Properties prop = new Properties();
		try {
			// If loading throws, prop keeps the empty instance created above and no category
			// buttons are drawn.
			prop = loadPropties();
		} catch (IOException e) {}
		
		// Get the key set from Properties
		Set<Object> set = prop.keySet();
		
		// Properties is a Hashtable, so keys come out in hash order rather than file order, and
		// the button order need not match the file.
		Iterator<Object> itr = set.iterator();
		while(itr.hasNext())
		{
			// We have to type cast because Iterator is returning Object type value
			String key = (String)itr.next();
			// The key is the category code used for lookups, and the value is the text shown on
			// the button.
			String value = (String)prop.get(key);
			KeyValue m = new KeyValue();
			m.setKey(key);
			m.setValue(value);
			categoryList.add( m);
		}
		
		LinearLayout layout = new LinearLayout(this);
	    	layout.setOrientation(LinearLayout.VERTICAL);
	    	layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	
	    for (int i=0; i < categoryList.size();i++) {
					KeyValue kv = categoryList.get(i);
					// Each button's minimum width is set to the full screen width in pixels, read
					// from the display metrics on every pass.
					DisplayMetrics metrics = getResources().getDisplayMetrics();
					int xaxis = metrics.widthPixels;
				
	    		Button titleView = new Button(this);
	    		ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    		
	    		// Ids run from 1 to the number of categories, following list position.
	    		titleView.setId(i+1);
	    		titleView.setLayoutParams(lparams);
	    		titleView.setMinimumWidth(xaxis);
	    		titleView.setTextAppearance(this, android.R.style.TextAppearance_Large);
	    		titleView.setBackgroundResource(R.drawable.bgimg);
	    		Drawable img = getBaseContext().getResources().getDrawable( R.drawable.accessorytype );
	    		titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
	    		titleView.setGravity(20);
	    		titleView.setPadding(10, 0, 15, 0);
	    		
	    		titleView.setText(kv.getValue());
	    		titleView.setTag(kv.getKey());
	    		titleView.setOnClickListener( this );
	    	 
	    		layout.addView(titleView);
	    		
	    		View v=new View(this);
				v.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
				v.setBackgroundColor(Color.parseColor("#ffffff"));
				layout.addView(v);
	    		
	    	} 
	    	  
		  	// A ScrollView accepts a single direct child, so this method must run only once per
		  	// activity instance.
		  	scrollView.addView(layout);
	    }

	/**
	 * Called when the user clicks category button.
	 * If the category has no stored questions yet, parses its XML
	 * and inserts the questions into the local database.
	 * 
	 */
	@Override
	public void onClick(View v) {
		
		String category = v.getTag().toString();
		DatabaseHandler db = new DatabaseHandler(this);
		
		// The task is started on the UI thread, while the database lookup and any XML parsing
		// below run synchronously on the main thread alongside it.
		new LongOperation().execute("");
				
		List<Questions> questionsList = db.getQuestionsByCategory( category );
		
		// A non-empty result means the category was imported on an earlier visit, so parsing is
		// skipped.
		if( questionsList.size()>0 ){
			Intent myIntent = new Intent(this,
					  QuestionPageActivity.class);
			
			myIntent.putExtra("category", category);
			startActivity(myIntent);
			
			this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		}else{
			
			// Parsing and inserting finish before the intent starts, so QuestionPageActivity finds
			// the rows when it queries by category; both branches end by opening the same screen.
			List<Question> qlist = getQuestions(category);
			insertingDataToQuestionTable( qlist, category );
			System.out.println("Insert complete");
			System.out.println("Fetching data");
			
			Intent myIntent = new Intent(this,
					  QuestionPageActivity.class);
			
			myIntent.putExtra("category", category);
			startActivity(myIntent);
			
			this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		}
		
	}
	
	/**
	 * Getting all questions for perticular category keycode.
	 * Parsing all questions
	 * 
	 */
	
	public List<Question> getQuestions( String keycode ) {
		
		List<Question> qlist = new ArrayList<Question>();

		XMLParser parser = new XMLParser();
		// XMLParser supplies the asset name for the key, and getXmlFromFile returns null when that
		// asset cannot be read.
		String xml = getXmlFromFile(XMLParser.getFileName(keycode));  
		
		Document doc = parser.getDomElement(xml);
		NodeList nl = doc.getElementsByTagName("row");
	
		for (int i = 0; i < nl.getLength(); i++) {
			Question qn = new Question();
			Element e = (Element) nl.item(i);
			// The question and explanation texts are read with the CDATA-aware helper.
			String QuestionText = parser.getValueCDDATA(e, "QuestionText");
			qn.setQns(QuestionText);
					  
			NodeList subElement = e.getElementsByTagName("Option");
			// Options are taken by position: the first four fill op1 to op4, and any further
			// Option element only counts when marking the correct index.
			for (int j = 0; j < subElement.getLength(); j++) {
				Element opt = (Element) subElement.item(j);
						 
						if( j== 0 )  
							qn.setOp1(XMLParser.getCharacterDataFromElement(opt));
						else if( j== 1 ) 
							qn.setOp2(XMLParser.getCharacterDataFromElement( opt ));
						else if( j== 2 ) 
							qn.setOp3(XMLParser.getCharacterDataFromElement( opt ));
						else if( j== 3 ) 
							qn.setOp4(XMLParser.getCharacterDataFromElement( opt ));
						
						// Each option marked correct="true" overwrites the index, so the last
						// marked option wins; for example, a mark on the third option stores 2.
						// DOM getAttribute returns an empty string for a missing attribute, so
						// unmarked options fail the equals test.
						if(opt.getAttribute("correct")!=null && opt.getAttribute("correct").equals("true"))
							qn.setCorrectAns( j ) ;  
			}
						  
			String ExplanationText = parser.getValueCDDATA(e, "ExplanationText");
			qn.setExp(ExplanationText);
			qlist.add(qn);
		} 
		   
		return qlist;
	}
	
	/**
	 *  Insert Question to Questions Table
	 *  
	 */
	public void insertingDataToQuestionTable(List<Question> qlist, String category){
		 
		DatabaseHandler db = new DatabaseHandler(this);
		  
	    for (int i = 0; i < qlist.size(); i++) {
	    	Question qns = qlist.get(i);
	    	 
	    	Questions newqns = new Questions();		 
			newqns.setQuestion( qns.getQns() );
		 
			newqns.setAnswer1( qns.getOp1() );
			newqns.setAnswer2( qns.getOp2() );
			newqns.setAnswer3( qns.getOp3() );
			newqns.setAnswer4( qns.getOp4() );
		 
			// Maps index 0 to 3 onto letters A to D; for example, index 2 becomes "C". Any other
			// value leaves the letter unset on the new record.
			if( qns.getCorrectAns() == 0 )
				newqns.setCorrectAns("A");
			if( qns.getCorrectAns() == 1 )
				newqns.setCorrectAns("B");
			if( qns.getCorrectAns() == 2 )
				newqns.setCorrectAns("C");
			if( qns.getCorrectAns() == 3 )
				newqns.setCorrectAns("D");
			
			System.out.println(newqns.getQuestion()+" "+newqns.getCorrectAns());
	        
			newqns.setExplanation( qns.getExp() );
			// Tagging each row with the category key is what lets getQuestionsByCategory find
			// these rows on the next tap.
			newqns.setCategory( category );
	      
	        db.addQuestion(newqns);
	    } 
	}
	
	public String getXmlFromFile( String fileName ) {
		String xml = null;
		// Any read failure is printed and the method returns null. UnsupportedEncodingException
		// and ClientProtocolException are both IOException subclasses, so all three catches handle
		// failures the same way.
		try {
			InputStream is = getAssets().open( fileName );
			xml = convertStreamToString(is);
			is.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return xml;
	}
	
	public static String convertStreamToString(InputStream is) {
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream, and an empty stream gives "". Scanner uses the platform default charset here,
        // and the caller closes the stream.
        Scanner s = new Scanner(is).useDelimiter("\\A");     
      return s.hasNext() ? s.next() : "";
    }
	
	/**
	 * Same timed task as in ExamsReportActivity: it shows the bar, sleeps in the background and
	 * hides the bar on the UI thread afterwards.
	 */
	private class LongOperation extends AsyncTask<String, Void, String> {
      
        @Override
        protected void onPreExecute() {
        	progressBar.setVisibility(View.VISIBLE);
        }
     
        @Override
        protected String doInBackground(String... params) {
        	
        	Log.d("Executed .. ", "Executed .. ");
        	
        	// Five one-second sleeps, about five seconds in all; an interruption is printed and
        	// the loop continues.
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
