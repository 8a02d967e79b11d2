/*
 * Runs a timed multiple-choice exam over the questions of one category loaded through
 * DatabaseHandler, showing one question at a time with four lettered options. onCreate loads the
 * list, seeds the exam answer table for this examid, starts a countdown sized by the question
 * count, and builds the question screen once through setupView. backPressed and nextPressed then
 * move the shared count and currentQuestion indexes and rewrite the same widgets' text instead of
 * rebuilding them. Each option button's tag mirrors the selection, which is stored as A to D or N
 * under qnsno and examid and read back on navigation; onPause and onResume stop and recreate the
 * timer from the time left.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;
import com.garlarix.exam.androidsqlite.Questions;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuestionPageActivity extends Activity {
	/**
	 * Zero-based index into questionsList of the question on screen; currentQuestion below is the
	 * one-based number shown in the counter, and backPressed and nextPressed always move the two
	 * together.
	 */
	int count=0;
	int currentQuestion;
	/**
	 * List size cached in onCreate; both onCreate and nextPressed compare count with this minus
	 * one to detect the last question.
	 */
	int questionListcount;
	String category="";
	/**
	 * Question id of the question on screen; every option click and every answer lookup uses it
	 * together with examid as the key.
	 */
	int qnsno =0;
	
	
	TextView questionLeft;
	List<Questions> questionsList;
	/**
	 * Created once by setupView and reused for every question; navigation changes only their text
	 * and visibility.
	 */
	TextView questionView,answerText,answerText2,answerText3,answerText4,explanationView;
	/**
	 * The tag string on each option button, "Checked" or "Unchecked", is the only record in the
	 * view of which option is chosen, and each click handler tests it to decide whether to select
	 * or clear.
	 */
	ImageButton iA,iB,iC,iD,nextBtn;
	Button aButton,bButton,cButton,dButton,explanationBtn;
	ScrollView scrollView;
	/**
	 * examid identifies this exam run in the answer table and is passed on to ResultActivity.
	 */
	String explain,examid;
	DatabaseHandler db;
	Button showResultButton;
	TextView countdown;
	/**
	 * Replaced by a new instance in onResume; countDownTime holds the last milliseconds left
	 * reported by onTick, and lastCountDownTime is the copy taken in onPause.
	 */
	private CountDownTimer countDownTimer;
	long countDownTime;
	long lastCountDownTime;
    /**
     * Stays false until the first onResume, which follows onCreate; that first call only sets it,
     * because onCreate has already started the timer.
     */
    private boolean hasStarted = false;
	
	/**
	 * Reads the category and optional examid from the intent, loads the questions, seeds the
	 * answers, starts the countdown and builds the first question's view, in that order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_page);
		
		category = getIntent().getExtras().getString("category");
		// The title is the category's entry in XMLParser.catprop, or an empty string when the
		// category key is absent.
		setTitle(XMLParser.catprop.getProperty(category,""));
		
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		questionLeft = (TextView) findViewById(R.id.question);
		showResultButton = (Button)findViewById(R.id.showresultbtn);
		countdown = (TextView)findViewById(R.id.countdown);
		
		showResultButton.setVisibility(View.GONE);
				
		nextBtn = (ImageButton) findViewById(R.id.nextBtn);
		
		Intent in = getIntent();
		// Reads the same "category" extra again through getStringExtra, so it yields the same
		// value as the read above.
		category = in.getStringExtra("category");
		
		System.out.println("category in QuestionPageActivity"+category);
		
		db = new DatabaseHandler(this);
		questionsList = db.getQuestionsByCategory(category);
		questionListcount= questionsList.size();
		
		// count starts at 0 while the displayed number starts at 1; with 20 questions the counter
		// reads " 1/20".
		currentQuestion =1;
		questionLeft.setText(" " + currentQuestion + "/" +questionsList.size());
		// With a single question the first is also the last, so the result button replaces next.
		if((questionListcount-1) == count){
			nextBtn.setVisibility(View.GONE);
			showResultButton.setVisibility(View.VISIBLE);
		}
		
		examid = in.getStringExtra("examid");
		// When no examid is passed or it is empty, the current time in milliseconds becomes a new
		// id, so each freshly started exam gets its own key.
		if(examid == null || examid.length()<=0){
			Calendar cal = Calendar.getInstance();
			examid = String.valueOf(cal.getTimeInMillis());
		}
		 
		Date dateNow = new Date();
		// count was just initialised to 0, so this always runs here, handing the whole list,
		// examid and the current date text to the database before any option can be clicked.
		if(count==0){
			db.saveAllCorrectAnswerToExamAnswersTable(questionsList, examid,String.valueOf(dateNow));	
		}
		// Sets qnsno to the first question's id, so clicks on the first screen are stored under
		// it.
		Questions question = questionsList.get(count);
		qnsno = question.getQuestionid();
		
		// three minutes per question
		countDownTimer = new CountDownTimer(3 * 60 * 1000 * questionsList.size(), 1000) {
		     public void onTick(long millisUntilFinished) {
		    	 Log.d("millisUntilFinished >> ", " >> "+millisUntilFinished);
		    	 	// Keeping the remaining time here is what lets onPause save it.
		    	 	countDownTime	= millisUntilFinished;
		    	 	
		    	 	// Minutes and seconds come from the remaining milliseconds: 125000 ms is 125
		    	 	// s, giving "Time left : 02:05"; minutes are not capped, so one hour shows
		    	 	// "60:00".
		    	 	countdown.setText("Time left : "+
		    	 			String.format("%02d", countDownTime/1000/60) + ":" +
		    	 			String.format("%02d", (countDownTime/1000)%60)
		    	 			);
		    	 
		     }

		     // When time runs out, this passes the same examid and category to ResultActivity as
		     // the result button does, and closes the exam screen.
		     public void onFinish() {
		         countdown.setText("done!");
				  Intent nextAct = new Intent(QuestionPageActivity.this, ResultActivity.class);
				  nextAct.putExtra("examid",examid);
				  nextAct.putExtra("category",category);
				  startActivity(nextAct);
				  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				  finish();
		     }
		  }.start();   
				
		// Builds the screen for index 0; later questions reuse the widgets it creates.
		setupView(questionsList,count);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_question_page, menu);
		return true;
	}
	
	
	/**
	 * Builds the whole question body in code and adds it to scrollView: question text, a divider,
	 * four rows of letter button plus option text, a second divider, an Explanation button and the
	 * hidden explanation text. A ScrollView accepts only one direct child, so this runs once, from
	 * onCreate, and navigation edits these widgets afterwards.
	 */
	private void setupView(List<Questions> questionsList,int count){
		// The click listeners capture this local handler, not the field, for their answer writes.
		final DatabaseHandler db = new DatabaseHandler(this);
		LinearLayout ll=new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
		
		    DisplayMetrics metrics = getResources().getDisplayMetrics();
			// The screen width in pixels becomes the question text's minimum width, so its white
			// background spans the full width.
			int xaxis = metrics.widthPixels;
	  
		 // This count is the parameter, which shadows the field; onCreate passes the field's value
		 // 0.
		 Questions question = questionsList.get(count);
		 
		 questionView = new TextView(this);
		 ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 questionView.setLayoutParams(lparams);
		 questionView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		 questionView.setMinimumWidth(xaxis);
	     questionView.setTextAppearance(this, android.R.style.TextAppearance_Large);
	     questionView.setText(question.getQuestion());
	   	questionView.setBackgroundColor(Color.parseColor("#ffffff"));
	   	questionView.setPadding(15, 10, 5, 10);
		
		ll.addView(questionView);
		
		// A black bar the full width and 5 pixels high separates the question from its options.
		View v = new View(this);
		v.setLayoutParams(new TableRow.LayoutParams(
		    TableRow.LayoutParams.FILL_PARENT,
		    5));
		v.setBackgroundColor(Color.parseColor("#000000"));
		
		ll.addView(v);
		
		// answer options
		LinearLayout answerLayout=new LinearLayout(this);
		answerLayout.setOrientation(LinearLayout.VERTICAL);
		answerLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
		        ViewGroup.LayoutParams.MATCH_PARENT));
		
		answerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		answerLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.setMinimumWidth(320);
		ll.addView(answerLayout);
		
		LinearLayout horizantalLayout1=new LinearLayout(this);
		horizantalLayout1.setOrientation(LinearLayout.HORIZONTAL);
		horizantalLayout1.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		horizantalLayout1.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizantalLayout1);

		// Option A's letter button; B, C and D below follow the same build and click pattern with
		// their own images and letters.
		iA = new ImageButton(this);
		iA.setImageResource(R.drawable.a);
		iA.setMinimumHeight(10);
		iA.setMinimumWidth(10);
		iA.setBackgroundColor(Color.parseColor("#ffffff"));
		iA.setTag("Unchecked");
	    // Selecting A shows its checked image, resets B, C and D to unchecked so at most one
	    // option looks chosen, and stores "A" for qnsno; clicking A again while checked clears it
	    // and stores "N".
	    iA.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	if(iA.getTag().equals("Unchecked")){
	        		iA.setImageResource(R.drawable.a_checked);
	        		iA.setTag("Checked");
	        		iB.setImageResource(R.drawable.b);
	        		iB.setTag("Unchecked");
	        		
	        		iC.setImageResource(R.drawable.c);
	        		iC.setTag("Unchecked");
	        		
	        		iD.setImageResource(R.drawable.d);
	        		iD.setTag("Unchecked");
	        		
	        		db.updateExamAnswer(qnsno,examid,"A");
	        	}else{
	        		iA.setTag("Unchecked");
	        		iA.setImageResource(R.drawable.a);
	        		db.updateExamAnswer(qnsno,examid,"N");
	        	}
	        }
	    });
	    
		horizantalLayout1.addView(iA);
		
		answerText = new TextView(this);
		 ViewGroup.LayoutParams lparams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 answerText.setLayoutParams(lparams2);
	     answerText.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText.setTextAppearance(this, android.R.style.TextAppearance_Large);
	     answerText.setText(question.getAnswer1());
	     answerText.setBackgroundColor(Color.parseColor("#ffffff"));
	     answerText.setPadding(0, 10, 0, 10);
	     horizantalLayout1.addView(answerText);

	     LinearLayout horizantalLayout2=new LinearLayout(this);
	     horizantalLayout2.setOrientation(LinearLayout.HORIZONTAL);
	     horizantalLayout2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     horizantalLayout2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerLayout.addView(horizantalLayout2);

	     iB = new ImageButton(this);
	     iB.setImageResource(R.drawable.b);
	     iB.setMinimumHeight(10);
	     iB.setMinimumWidth(10);
	     iB.setBackgroundColor(Color.parseColor("#ffffff"));
	     iB.setTag("Unchecked");
	        // Same toggle as option A: selecting stores "B" and unchecks the other three, and a
	        // second click stores "N".
	        iB.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if(iB.getTag().equals("Unchecked")){
	            		iB.setImageResource(R.drawable.b_checked);
	            		iB.setTag("Checked");
	            		
	            		iA.setImageResource(R.drawable.a);
	            		iA.setTag("Unchecked");
	            		
	            		iC.setImageResource(R.drawable.c);
	            		iC.setTag("Unchecked");
	            		
	            		iD.setImageResource(R.drawable.d);
	            		iD.setTag("Unchecked");
	            		
	            		db.updateExamAnswer(qnsno,examid,"B");
	            	}else{
	            		iB.setTag("Unchecked");
	            		iB.setImageResource(R.drawable.b);
	            		db.updateExamAnswer(qnsno,examid,"N");
	            	}
	                
	            }
	        });
	        
	     horizantalLayout2.addView(iB);
	     
		 answerText2 = new TextView(this);
		 ViewGroup.LayoutParams lparams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 answerText2.setLayoutParams(lparams3);
	     answerText2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText2.setTextAppearance(this, android.R.style.TextAppearance_Large);
	     answerText2.setText(question.getAnswer2());
	     answerText2.setBackgroundColor(Color.parseColor("#ffffff"));
	     answerText2.setPadding(0, 10, 0, 10);
	     horizantalLayout2.addView(answerText2);
	     
	     LinearLayout horizantalLayout3=new LinearLayout(this);
	     horizantalLayout3.setOrientation(LinearLayout.HORIZONTAL);
	     horizantalLayout3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     horizantalLayout3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerLayout.addView(horizantalLayout3);

	     iC = new ImageButton(this);
	     iC.setImageResource(R.drawable.c);
	     iC.setMinimumHeight(10);
	     iC.setMinimumWidth(10);
	     iC.setBackgroundColor(Color.parseColor("#ffffff"));
	     iC.setTag("Unchecked");
	        // Same toggle for C, storing "C" on select and "N" on clear.
	        iC.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if(iC.getTag().equals("Unchecked")){
	            		iC.setImageResource(R.drawable.c_checked);
	            		iC.setTag("Checked");
	            		
	            		iB.setImageResource(R.drawable.b);
	            		iB.setTag("Unchecked");
	            		
	            		iA.setImageResource(R.drawable.a);
	            		iA.setTag("Unchecked");
	            		
	            		iD.setImageResource(R.drawable.d);
	            		iD.setTag("Unchecked");
	            		db.updateExamAnswer(qnsno,examid,"C");
	            	}else{
	            		iC.setTag("Unchecked");
	            		iC.setImageResource(R.drawable.c);
	            		db.updateExamAnswer(qnsno,examid,"N");
	            	}
	                
	            }
	        });
	        
	     horizantalLayout3.addView(iC);
	     
		 answerText3 = new TextView(this);
		 ViewGroup.LayoutParams lparams4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 answerText3.setLayoutParams(lparams4);
	     answerText3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText3.setTextAppearance(this, android.R.style.TextAppearance_Large);
	     answerText3.setText(question.getAnswer3());
	     answerText3.setBackgroundColor(Color.parseColor("#ffffff"));
	     answerText3.setPadding(0, 10, 0, 10);
	     horizantalLayout3.addView(answerText3);

	     
	     LinearLayout horizantalLayout4=new LinearLayout(this);
	     horizantalLayout4.setOrientation(LinearLayout.HORIZONTAL);
	     horizantalLayout4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     horizantalLayout4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerLayout.addView(horizantalLayout4);
	     
	     iD = new ImageButton(this);
	     iD.setImageResource(R.drawable.d);
	     iD.setBackgroundColor(Color.parseColor("#ffffff"));
	     iD.setTag("Unchecked");
	        // Same toggle for D, storing "D" on select and "N" on clear.
	        iD.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if(iD.getTag().equals("Unchecked")){
	            		iD.setImageResource(R.drawable.d_checked);
	            		iD.setTag("Checked");
	            		
	            		iB.setImageResource(R.drawable.b);
	            		iB.setTag("Unchecked");
	            		
	            		iA.setImageResource(R.drawable.a);
	            		iA.setTag("Unchecked");
	            		
	            		iC.setImageResource(R.drawable.c);
	            		iC.setTag("Unchecked");
	            		db.updateExamAnswer(qnsno,examid,"D");
	            	}else{
	            		iD.setTag("Unchecked");
	            		iD.setImageResource(R.drawable.d);
	            		db.updateExamAnswer(qnsno,examid,"N");
	            	}
	            }
	        });
	        
	     horizantalLayout4.addView(iD);
	     
		 answerText4 = new TextView(this);
		 ViewGroup.LayoutParams lparams5 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 answerText4.setLayoutParams(lparams5);
	     answerText4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
	     answerText4.setTextAppearance(this, android.R.style.TextAppearance_Large);
	     answerText4.setText(question.getAnswer4());
	     answerText4.setBackgroundColor(Color.parseColor("#ffffff"));
	     answerText4.setPadding(0, 10, 0, 10);
	     horizantalLayout4.addView(answerText4);	        

	    // Second black divider, closing the block of options above the explanation controls.
	    View v2 = new View(getApplicationContext());
		v2.setLayoutParams(new TableRow.LayoutParams(
		    TableRow.LayoutParams.FILL_PARENT,
		    5));
		v2.setBackgroundColor(Color.parseColor("#000000"));
		ll.addView(v2);
			        
		explanationBtn = new Button(this);
		explanationBtn.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		explanationBtn.setText("Explanation");
		explanationBtn.setTextColor(Color.parseColor("#ffffff"));
		explanationBtn.setId(1);
		ll.addView(explanationBtn);

		// explain is read only here, for the first question; backPressed and nextPressed set the
		// explanation text straight from each question.
		explain = question.getExplanation();
		// Clicking hides the button itself and reveals the explanation text; backPressed and
		// nextPressed restore the button and hide the text for each new question.
		explanationBtn.setOnClickListener(new View.OnClickListener() {
			 
            public void onClick(View v) {
        	    v.setVisibility(View.GONE);
        	    explanationView.setVisibility(View.VISIBLE);
            }
        });
		
		explanationView = new TextView(this);
		 ViewGroup.LayoutParams lparams6 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 explanationView.setLayoutParams(lparams6);
		 explanationView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		 explanationView.setMinimumWidth(320);
		explanationView.setTextAppearance(getApplicationContext(), android.R.style.TextAppearance_Large);
		explanationView.setText("Explanation : "+explain);
		explanationView.setBackgroundColor(Color.parseColor("#ffffff"));
		explanationView.setPadding(25, 10, 0, 10);
		// The explanation stays hidden until the button is clicked.
		explanationView.setVisibility(View.GONE);

	    ll.addView(explanationView);
		scrollView.addView(ll);
		
		
		
	}
	
/**
 * Steps back one question. When count drops below 0, that is, back from the first question, the
 * activity finishes with the slide animation; otherwise the previous question's text is loaded
 * into the existing widgets and its stored answer is shown.
 */
public void backPressed(View view){
	
		count--;
	    currentQuestion--;
	    if((count)<0){
    		finish();
    	    overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}else{
			// currentQuestion was decremented with count, so after going back from question 3 of
			// 10 this reads " 2/10".
			questionLeft.setText(" " + currentQuestion + "/" +questionsList.size());
			Questions question = questionsList.get(count);
			// qnsno must change before the option buttons are reused, or clicks would be stored
			// under the previous question's id.
			qnsno = question.getQuestionid();
			questionView.setText(question.getQuestion());
			answerText.setText(question.getAnswer1());
			answerText2.setText(question.getAnswer2());
			answerText3.setText(question.getAnswer3());
			answerText4.setText(question.getAnswer4());
			explanationView.setText("Explanation : "+question.getExplanation());
			explanationBtn.setVisibility(View.VISIBLE);
			explanationView.setVisibility(View.GONE);
			 
			// After stepping back the shown question is never the last one, so the next button
			// returns in place of the result button.
			showResultButton.setVisibility(View.GONE);
			nextBtn.setVisibility(View.VISIBLE);
			
			//check if it is previously selected
			ExamAnswers ea = db.getSelectedAnswer(qnsno,examid);
			// A stored letter A to D marks that option as checked and clears the rest; any other
			// value, including null or "N", shows all four unchecked, matching what the click
			// handlers store.
			String selAnswer = ea.getSelectedAnswer();
			Log.d("selAnswer", " selAnswer >> "+selAnswer);
			if(selAnswer!=null && selAnswer.equals("A")){
				iA.setImageResource(R.drawable.a_checked);
        		iA.setTag("Checked");
        		iB.setImageResource(R.drawable.b);
        		iB.setTag("Unchecked");
        		iC.setImageResource(R.drawable.c);
        		iC.setTag("Unchecked");
        		iD.setImageResource(R.drawable.d);
        		iD.setTag("Unchecked");
			}else if(selAnswer!=null && selAnswer.equals("B")){
				iB.setImageResource(R.drawable.b_checked);
        		iB.setTag("Checked");
        		iA.setImageResource(R.drawable.a);
        		iA.setTag("Unchecked");
        		iC.setImageResource(R.drawable.c);
        		iC.setTag("Unchecked");
        		iD.setImageResource(R.drawable.d);
        		iD.setTag("Unchecked");
			}else if(selAnswer!=null && selAnswer.equals("C")){
				iC.setImageResource(R.drawable.c_checked);
        		iC.setTag("Checked");
        		iA.setImageResource(R.drawable.a);
        		iA.setTag("Unchecked");
        		iB.setImageResource(R.drawable.b);
        		iB.setTag("Unchecked");
        		iD.setImageResource(R.drawable.d);
        		iD.setTag("Unchecked");
			}else if(selAnswer!=null && selAnswer.equals("D")){
				iD.setImageResource(R.drawable.d_checked);
        		iD.setTag("Checked");
        		iA.setImageResource(R.drawable.a);
        		iA.setTag("Unchecked");
        		iB.setImageResource(R.drawable.b);
        		iB.setTag("Unchecked");
        		iC.setImageResource(R.drawable.c);
        		iC.setTag("Unchecked");
			}else{
				iA.setImageResource(R.drawable.a);
        		iA.setTag("Unchecked");
        		iB.setImageResource(R.drawable.b);
        		iB.setTag("Unchecked");
        		iC.setImageResource(R.drawable.c);
        		iC.setTag("Unchecked");
        		iD.setImageResource(R.drawable.d);
        		iD.setTag("Unchecked");
			}
		}

	
}

/**
 * Advances one question, reloads the widgets with its text, swaps in the result button on the last
 * question and restores any stored selection.
 */
public void nextPressed(View view){
	DatabaseHandler db = new DatabaseHandler(this);
	count++;
	currentQuestion++;
	// The counter is updated before the question is fetched; with 10 questions, moving from count
	// 2 shows " 4/10".
	questionLeft.setText(" " + currentQuestion + "/" +questionsList.size());

	Questions question = questionsList.get(count);
	// Updating qnsno here keeps later option clicks tied to the new question.
	qnsno = question.getQuestionid();
	questionView.setText(question.getQuestion());
	answerText.setText(question.getAnswer1());
	answerText2.setText(question.getAnswer2());
	answerText3.setText(question.getAnswer3());
	answerText4.setText(question.getAnswer4());
	explanationView.setText("Explanation : "+question.getExplanation());
	explanationBtn.setVisibility(View.VISIBLE);
	explanationView.setVisibility(View.GONE);
	showResultButton.setVisibility(View.GONE);
	
	// With 5 questions, next from count 3 makes count 4, equal to questionListcount - 1, so the
	// clicked view, the next button, is hidden and the result button shown.
	if((questionListcount-1) == count){
		view.setVisibility(View.GONE);
		showResultButton.setVisibility(View.VISIBLE);
		
	}
	
	//check if it is previously selected
	ExamAnswers ea = db.getSelectedAnswer(qnsno,examid);
	// Restores the option images from the stored answer, with the same rule as in backPressed.
	String selAnswer = ea.getSelectedAnswer();
	
	if(selAnswer!=null && selAnswer.equals("A")){
		iA.setImageResource(R.drawable.a_checked);
		iA.setTag("Checked");
		iB.setImageResource(R.drawable.b);
		iB.setTag("Unchecked");
		iC.setImageResource(R.drawable.c);
		iC.setTag("Unchecked");
		iD.setImageResource(R.drawable.d);
		iD.setTag("Unchecked");
	}else if(selAnswer!=null && selAnswer.equals("B")){
		iB.setImageResource(R.drawable.b_checked);
		iB.setTag("Checked");
		iA.setImageResource(R.drawable.a);
		iA.setTag("Unchecked");
		iC.setImageResource(R.drawable.c);
		iC.setTag("Unchecked");
		iD.setImageResource(R.drawable.d);
		iD.setTag("Unchecked");
	}else if(selAnswer!=null && selAnswer.equals("C")){
		iC.setImageResource(R.drawable.c_checked);
		iC.setTag("Checked");
		iA.setImageResource(R.drawable.a);
		iA.setTag("Unchecked");
		iB.setImageResource(R.drawable.b);
		iB.setTag("Unchecked");
		iD.setImageResource(R.drawable.d);
		iD.setTag("Unchecked");
	}else if(selAnswer!=null && selAnswer.equals("D")){
		iD.setImageResource(R.drawable.d_checked);
		iD.setTag("Checked");
		iA.setImageResource(R.drawable.a);
		iA.setTag("Unchecked");
		iB.setImageResource(R.drawable.b);
		iB.setTag("Unchecked");
		iC.setImageResource(R.drawable.c);
		iC.setTag("Unchecked");
	}else{
		iA.setImageResource(R.drawable.a);
		iA.setTag("Unchecked");
		iB.setImageResource(R.drawable.b);
		iB.setTag("Unchecked");
		iC.setImageResource(R.drawable.c);
		iC.setTag("Unchecked");
		iD.setImageResource(R.drawable.d);
		iD.setTag("Unchecked");
	}
	
}

/**
 * Opens ResultActivity with this exam's examid and category; unlike the timer's onFinish it does
 * not call finish(), so this screen stays beneath the results.
 */
public void showResultPressed(View view){
  Intent nextAct = new Intent(this, ResultActivity.class);
  nextAct.putExtra("examid",examid);
  nextAct.putExtra("category",category);
  startActivity(nextAct);
  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	
}

/**
 * Only logs the time left; the countdown keeps running.
 */
public void paustBtnPressed(View view){
	Log.d("pause >>", "pressed ...");
	Log.d("countDownTime >>", "countDownTime ..."+countDownTime);
	
}

/**
 * Saves the milliseconds left and cancels the timer, so the exam clock stops while the activity is
 * not in the foreground.
 */
public void onPause() {
	  super.onPause();
	  Log.d("TAG", "Home Button pressed ");
	  Log.d("countDownTime >>", "countDownTime ..."+countDownTime);
	  lastCountDownTime = countDownTime;
	  countDownTimer.cancel();
}



/**
 * On each return after the first, rebuilds the countdown from the time saved in onPause, since a
 * cancelled CountDownTimer cannot be resumed.
 */
public void onResume() {
	super.onResume();

    if(hasStarted){
        
        Log.d("TAG", "application open");
        Log.d("lastCountDownTime", "lastCountDownTime >> "+lastCountDownTime);
        
        // restart the timer with the time left when paused
        countDownTime = lastCountDownTime;
		// The new timer runs for the saved remaining time, not the full exam length; paused with
		// 95000 ms left, it counts on from about "01:35".
		countDownTimer = new CountDownTimer(countDownTime, 1000) {
		     public void onTick(long millisUntilFinished) {
		    	 Log.d("millisUntilFinished >> ", " >> "+millisUntilFinished);
		    	 	// Keeping countDownTime current means a further pause saves the newer
		    	 	// remaining time.
		    	 	countDownTime	= millisUntilFinished;
		    	 	
		    	 	countdown.setText("Time left : "+
		    	 			String.format("%02d", countDownTime/1000/60) + ":" +
		    	 			String.format("%02d", (countDownTime/1000)%60)
		    	 			);
		    	 
		     }

		     // On expiry it behaves as the timer built in onCreate: it opens ResultActivity with
		     // examid and category and closes this screen.
		     public void onFinish() {
		         countdown.setText("done!");
				  Intent nextAct = new Intent(QuestionPageActivity.this, ResultActivity.class);
				  nextAct.putExtra("examid",examid);
				  nextAct.putExtra("category",category);
				  startActivity(nextAct);
				  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				  finish();
		     }
		  }.start(); 
		  
		 
    } else{
        // The first onResume comes straight after onCreate, whose timer is already running, so it
        // only records that startup is done.
        hasStarted = true;
    }

}
}
