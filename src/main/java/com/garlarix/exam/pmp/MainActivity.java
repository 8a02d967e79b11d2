/*
 * Home screen that routes button presses to the other activities and to external pages. onCreate
 * loads category.properties from the app assets and stores it in the static XMLParser.catprop
 * field, so that field is filled once this screen has been created. examsReportPressed queries
 * DatabaseHandler first and opens the report only when at least one exam answer is stored;
 * otherwise it shows an alert. The remaining helpers insert fixed sample questions or delete every
 * row of the question or exam-answer tables through the same DatabaseHandler.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;
import com.garlarix.exam.androidsqlite.Questions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		setTitle("PMP Mock Exam");
		
		// Shared static state, replaced each time this activity is created.
		XMLParser.catprop = loadPropties();
	}
	
	/**
	 * 
	 * Use to load properties file contains category and category file names
	 * 
	 */
	
	private Properties loadPropties() {
		String[] fileNames = {  "category.properties" };
		Properties prop = new Properties();
		InputStream is=null;
			
		// Walks the names from last to first, so when two files define the same key, the file
		// listed earlier is loaded later and wins; with the single name here there is one pass.
		for( int i=fileNames.length-1; i >= 0; i--){
			String name = fileNames[i];
			// Any IOException, including a missing asset, is only logged, so the method returns
			// whatever was loaded, which is an empty Properties if nothing was.
			try {
				is = getAssets().open(name);
				prop.load(is);
				is.close();
	       }
	       catch (IOException ex)
	       {
	    	   // Ignore missing property files (they are optional)
	    	   Log.d("property file >> ",  "Ignoring missing property file "+name );
	       }
	     }
	     return prop;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	public void closeApplication(View view) {
		this.finish();
		// finish alone would close only this screen; System.exit(0) then ends the whole process.
		System.exit(0); 
	}
	
	public void aboutButtonPressed(View view) {
		Intent intent = new Intent(this, AboutPageActivity.class);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
	 
	
	public void startExamButtonPressed(View view) {
		Intent intent = new Intent(this, QuestionActivity.class);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
    } 
	 
	public void startTutorialButtonPressed(View view) {
		
	 
		Intent myIntent = new Intent(this,
			TutorialActivity.class);
		startActivity(myIntent);
		
		this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
	
	public void examsReportPressed(View view) {
		
		DatabaseHandler db = new DatabaseHandler(this);
		List<ExamAnswers> aeList = db.getAllExamAnswersDESC();
		
		// Fetches every stored answer just to test whether the list is empty before opening the
		// report.
		if(aeList.size()>0){
			Intent intent = new Intent(this, ExamsReportActivity.class);
			this.startActivity(intent);
			this.overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		}else{
			new AlertDialog.Builder(this)
		    .setTitle("Oops!")
		    .setMessage("You have not given any exam")
		    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) { 
		        	// Cancelling only closes the dialog; the user stays on this screen.
		        	dialog.cancel();
		        }
		     })
		    .show();
		}
	}
	
	public void fullversion200(View view) {
		// Opens a store listing through the market: URI scheme; startActivity throws
		// ActivityNotFoundException when no installed app handles that scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp200"));
			startActivity(intent);
	}
	public void fullversion500(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp500"));
			startActivity(intent);
	}
	public void fullversion1000(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp1000"));
			startActivity(intent);
	
	}
	public void fullversion1600(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp1600"));
			startActivity(intent);
	}
	public void fullversion1600full(View view) {
		// Opens a plain web page with ACTION_VIEW, handled by whatever browser is installed.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mocktests.example/pmp_mocktest.jsp"));
			startActivity(intent);
	}
	
	public void insertingDataToQuestionTable(){
		DatabaseHandler db = new DatabaseHandler(this);
		
        Log.d("Insert to Question: ", "Inserting ..");
        
        // Adds ten fixed rows. Each row has a number, a two-letter code, a question text, four
        // option texts, one letter from A to D and a short text.
        db.addQuestion(new Questions(1,"ZZ","Question 1 ?", "A1", "B1", "C1", "D1",	"D",	" about question 1 "));
		db.addQuestion(new Questions(2,"HH","Question 2 ?", "A2", "B2", "C2", "D2",	"B",	" about question 2 "));
		db.addQuestion(new Questions(3,"KK","Question 3 ?", "A3", "B3", "C3", "D3",	"A",	" about question 3 "));
		db.addQuestion(new Questions(4,"ZZ","Question 4 ?", "A4", "B4", "C4", "D4",	"D",	" about question 4 "));
		db.addQuestion(new Questions(5,"HH","Question 5 ?", "A5", "B5", "C5", "D5",	"A",	" about question 5 "));
		db.addQuestion(new Questions(6,"KK","Question 6 ?", "A6", "B6", "C6", "D6",	"C",	" about question 6 "));
		db.addQuestion(new Questions(7,"ZZ","Question 7 ?", "A7", "B7", "C7", "D7",	"C",	" about question 7 "));
		db.addQuestion(new Questions(8,"KK","Question 8 ?", "A8", "B8", "C8", "D8",	"B",	" about question 8 "));
		db.addQuestion(new Questions(9,"KK","Question 9 ?", "A9", "B9", "C9", "D9",	"D",	" about question 9 "));
		db.addQuestion(new Questions(10,"HH","Question 10 ?", "A10", "B10", "C10", "D10",	"C",	" about question 10 "));
	}
	
	public void deleteDatafromQuestionTable(){
		DatabaseHandler db = new DatabaseHandler(this);
        Log.d("Delete from Question: ", "Deleting ..");
        // Loads every question first and then deletes them one call per row; an empty table leads
        // to no delete calls.
        List<Questions> questions = db.getAllQuestions();
        
        for (Questions qn : questions) {
        	db.deleteQuestion(qn);
        }
	}
	
	public void deleteDatafromExamAnswersTable(){
		DatabaseHandler db = new DatabaseHandler(this);
        Log.d("Delete from ExamAnswers : ", "Deleting ..");
        // Same pattern for exam answers: load all rows, then delete each through deleteExamAnswer.
        List<ExamAnswers> ex = db.getAllExamAnswers();
        
        for (ExamAnswers qn : ex) {
        	db.deleteExamAnswer(qn);
        }
	}
}
