/*
 * Scores one finished exam: onCreate loads the stored answers for the examid extra from
 * DatabaseHandler, counts the correct ones and fills four text views with pass or fail, correct
 * count, total and percentage. The home handlers return to MainActivity, and the review handler
 * passes the same category and examid to ReviewAnswersActivity.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;

import java.util.List;

public class ResultActivity extends Activity {
	TextView totalmarks;
	TextView totalquestion;
	TextView resultView;
	TextView percentage;
	DatabaseHandler db = new DatabaseHandler(this);
	String category ="";
	String examid="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		category = getIntent().getExtras().getString("category");
		setTitle(XMLParser.catprop.getProperty(category,"")+" "+"Result");
		totalmarks = (TextView) findViewById(R.id.marks);
		totalquestion = (TextView) findViewById(R.id.totalquestion);
		resultView = (TextView) findViewById(R.id.resultview);
		percentage = (TextView) findViewById(R.id.percentage);
		examid = getIntent().getStringExtra("examid");
		List<ExamAnswers> aeList = db.getAllExamAnswers(examid);
		int correctAnsCount = 0;
		int totalQuestion=0;

		for (ExamAnswers qn : aeList) {
			totalQuestion +=1;
			// An answer counts only when a correct answer is stored and the selected answer equals
			// it, so a null correct answer always counts as wrong.
			if(qn.getCorrectAnswer()!=null && qn.getCorrectAnswer().equals(qn.getSelectedAnswer()))
			{
				correctAnsCount+=1;
			}
		}
		// With no stored answers this is 0/0, which gives NaN in float arithmetic; NaN casts to 0,
		// so the screen shows Fail and 0%.
		float percent = correctAnsCount*100.0f/totalQuestion;

		// pass mark is 60 percent
		if( (int) percent >= 60 )
		{
			// The check uses the truncated percent, so 179 of 300 gives 59.67, cast to 59, and
			// fails, while 180 of 300 gives exactly 60 and passes.
			resultView.setText(" Result\t\t\t\t\t: Pass");
		}
		else
		{
			resultView.setText(" Result\t\t\t\t\t: Fail");
		}
		totalmarks.setText(" Correct Answer\t: "+String.valueOf(correctAnsCount));
		totalquestion.setText(" Total Question\t\t: "+String.valueOf(totalQuestion));
		percentage.setText(" Percentage\t\t\t: "+String.valueOf( (int) percent)+"%");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_result, menu);
		return true;
	}
	public void homePressed (View view) {
		  Intent intent = new Intent(ResultActivity.this,MainActivity.class);
		  // CLEAR_TOP closes the screens above an existing MainActivity instead of stacking a new
		  // copy on top.
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		  startActivity(intent);
	 }
	 
	 public void homePressednew (View view) {
		  Intent intent = new Intent(ResultActivity.this,MainActivity.class);
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		  startActivity(intent);
	 }
	 
	 public void reviewPressed(View view) {
			Intent nextAct = new Intent(ResultActivity.this,ReviewAnswersActivity.class);
			nextAct.putExtra("category", category);
			nextAct.putExtra("examid", examid);
			startActivity(nextAct);
	        overridePendingTransition(
	                R.anim.right_slide_in, R.anim.right_slide_out);
		 }

}
