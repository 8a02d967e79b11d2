/*
 * Shows a read-only review of one finished exam, one question at a time, marking the answer picked
 * and the correct one with letter icons. onCreate loads the exam's saved answers into a map keyed
 * by question id, takes the category from the first answer, and loads that category's questions in
 * order. setupView then builds the question, answer and explanation views once and keeps them in
 * fields. After that, backPressed and nextPressed only move the shared index count and refresh the
 * text and icons of those same views. count is the zero-based position in questionsList and
 * currentQuestion is the one-based number shown, and the two always move together.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewAnswersActivity extends Activity {

	/**
	 * Created as a field initializer with this activity as its context. onCreate uses it to read
	 * both the saved answers and the category's questions.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	/**
	 * The questions of the exam's category, in the order the database returns them. count indexes
	 * this list.
	 */
	List<Questions> questionsList;
	TextView questionView;
	int questionListcount;
	TextView questionLeft;
	/**
	 * The one-based question number shown to the user, kept equal to count + 1 while navigating.
	 */
	int currentQuestion;
	/**
	 * Built by setupView and reused on every move, so only their images change afterwards.
	 */
	ImageButton iA,iB,iC,iD;
	TextView answerText, answerText2,answerText3,answerText4;
	TextView explanationView;
	ScrollView scrollView;
	
	/**
	 * Maps question id to the saved answer for it. It is filled in onCreate and read for each
	 * question shown.
	 */
	Map<Integer, ExamAnswers> hm = new HashMap<Integer, ExamAnswers>();
	List<ExamAnswers> examAnswersList;
	ImageButton nextbtn;
	ImageButton prevButton;
	/**
	 * Overwritten in onCreate with the prefix of the first answer's catdate, so the extra read
	 * into it is replaced.
	 */
	String category = "";
	String examid = "";
	Button homeButton;
	/**
	 * Chooses what back does on the first question: close this screen, or stay where it is.
	 */
	String fromWhere = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_answers);
		homeButton =  (Button) findViewById(R.id.homeButton);
		Bundle bundle =getIntent().getExtras();
		// Assumes the starting intent carries extras, since getExtras returns null when there are
		// none.
		fromWhere = bundle.getString("fromWhere");
		category = bundle.getString("category");
		examid = getIntent().getStringExtra("examid");
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		questionLeft = (TextView) findViewById(R.id.questionleft);
		nextbtn = (ImageButton) findViewById(R.id.nextButton);
		prevButton = (ImageButton) findViewById(R.id.prevButton);
		
		examAnswersList = db.getAllExamAnswers(examid);
		// A new activity starts with an empty map, so this fills it on each onCreate. Answers
		// sharing a question id keep only the last one put.
		if(hm.size() <= 0) {
			for (ExamAnswers ee : examAnswersList) {
				hm.put(ee.getQuestionid(), ee);

			}
		}
		// Expects at least one saved answer for the exam, because the category is read from the
		// first entry.
		ExamAnswers examAnswers = examAnswersList.get(0);
		// The category is the text before the first dash, trimmed. For example, "Scope - 3" gives
		// "Scope".
		String[] catgory = examAnswers.getCatdate().split("-");
		category = catgory[0].trim();
		// Looks up the display title for the category, or an empty title if the key is missing.
		setTitle(XMLParser.catprop.getProperty(category, ""));
		questionsList = db.getQuestionsByCategory(category);
		questionListcount = questionsList.size();
		// Starts at the first question, with count still 0 from its field initializer.
		currentQuestion = 1;
		questionLeft.setText("Question : " + currentQuestion + "/"
				+ questionListcount);
		// With a single question the first is also the last, so home replaces next.
		if(questionListcount-1 == count) {
			nextbtn.setVisibility(View.GONE);
			homeButton.setVisibility(View.VISIBLE);
		}
		// Draws the first question. The later handlers assume the views created here already
		// exist.
		setupView(hm, count);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_review_answers, menu);
		return true;
	}

	/**
	 * Builds the whole question screen for questionsList.get(count) and stores each view that
	 * changes in a field. The screen stacks the question, a divider, four icon-and-text answer
	 * rows, a divider, the explanation and a final divider. The icons then show the user's choice
	 * and the correct answer using the same rules as the back and next handlers.
	 */
	private void setupView(Map<Integer, ExamAnswers> hm, int count) {
		LinearLayout layout = new LinearLayout(ReviewAnswersActivity.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The screen width in pixels becomes the question text's minimum width, so its white
		// background spans the screen.
		int xaxis = metrics.widthPixels;
		

		
			Questions question = questionsList.get(count);
			// Every question in the category needs a saved answer in hm, because examAnswers is
			// dereferenced below without a check.
			ExamAnswers examAnswers= hm.get(question.getQuestionid());
			questionView = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			questionView.setLayoutParams(lparams);
			questionView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			questionView.setMinimumWidth(xaxis);
			questionView.setTextAppearance(this, android.R.style.TextAppearance_Large);
			questionView.setText(question.getQuestion());
			questionView.setBackgroundColor(Color.parseColor("#ffffff"));
			questionView.setPadding(15, 10, 5, 10);
			layout.addView(questionView);

			// A 5-pixel black bar separating the question from the answers.
			View v = new View(this);
			v.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,5));
			v.setBackgroundColor(Color.parseColor("#000000"));
			layout.addView(v);

			 // Holds the four answer rows. Each row is a horizontal layout with a letter icon
			 // followed by that answer's text.
			 LinearLayout answerLayout = new LinearLayout(ReviewAnswersActivity.this);
			 answerLayout.setOrientation(LinearLayout.VERTICAL);
			 answerLayout.setLayoutParams(new ViewGroup.LayoutParams(
			 ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			 answerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
			 answerLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			 answerLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			 layout.addView(answerLayout);

			 LinearLayout horizantalLayout1 = new LinearLayout(ReviewAnswersActivity.this);
			 horizantalLayout1.setOrientation(LinearLayout.HORIZONTAL);
			 horizantalLayout1.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			 horizantalLayout1.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			 answerLayout.addView(horizantalLayout1);
			
			 iA = new ImageButton(ReviewAnswersActivity.this);
			iA.setImageResource(R.drawable.a);
			iA.setMinimumHeight(10);
			iA.setMinimumWidth(10);
			iA.setBackgroundColor(Color.parseColor("#ffffff"));
			iA.setTag("Unchecked");
			horizantalLayout1.addView(iA);
			 answerText = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText.setLayoutParams(lparams2);
			answerText.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText.setTextAppearance(this, android.R.style.TextAppearance_Large);
			answerText.setText(question.getAnswer1());
			answerText.setBackgroundColor(Color.parseColor("#ffffff"));
			answerText.setPadding(0, 10, 0, 10);
			horizantalLayout1.addView(answerText);

			 LinearLayout horizantalLayout2 = new LinearLayout(ReviewAnswersActivity.this);
			 horizantalLayout2.setOrientation(LinearLayout.HORIZONTAL);
			 horizantalLayout2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			 horizantalLayout2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			 answerLayout.addView(horizantalLayout2);
			
			 iB = new ImageButton(ReviewAnswersActivity.this);
			 iB.setImageResource(R.drawable.b);
			 iB.setMinimumHeight(10);
			 iB.setMinimumWidth(10);
			 iB.setBackgroundColor(Color.parseColor("#ffffff"));
			 iB.setTag("Unchecked");
			 horizantalLayout2.addView(iB);
			 answerText2 = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText2.setLayoutParams(lparams3);
			answerText2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText2.setTextAppearance(this, android.R.style.TextAppearance_Large);
			answerText2.setText(question.getAnswer2());
			answerText2.setBackgroundColor(Color.parseColor("#ffffff"));
			answerText2.setPadding(0, 10, 0, 10);
			horizantalLayout2.addView(answerText2);

			 LinearLayout horizantalLayout3 = new LinearLayout(ReviewAnswersActivity.this);
			 horizantalLayout3.setOrientation(LinearLayout.HORIZONTAL);
			 horizantalLayout3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			 horizantalLayout3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			 answerLayout.addView(horizantalLayout3);
			
			 iC = new ImageButton(ReviewAnswersActivity.this);
			 iC.setImageResource(R.drawable.c);
			 iC.setMinimumHeight(10);
			 iC.setMinimumWidth(10);
			 iC.setBackgroundColor(Color.parseColor("#ffffff"));
			 iC.setTag("Unchecked");
			 horizantalLayout3.addView(iC);
			 answerText3 = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparams4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText3.setLayoutParams(lparams4);
			answerText3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText3.setTextAppearance(this, android.R.style.TextAppearance_Large);
			answerText3.setText(question.getAnswer3());
			answerText3.setBackgroundColor(Color.parseColor("#ffffff"));
			answerText3.setPadding(0, 10, 0, 10);
			horizantalLayout3.addView(answerText3);

			 LinearLayout horizantalLayout4 = new LinearLayout(ReviewAnswersActivity.this);
			 horizantalLayout4.setOrientation(LinearLayout.HORIZONTAL);
			 horizantalLayout4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			 horizantalLayout4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			 answerLayout.addView(horizantalLayout4);
			
			 iD = new ImageButton(ReviewAnswersActivity.this);
			 iD.setImageResource(R.drawable.d);
			 iD.setBackgroundColor(Color.parseColor("#ffffff"));
			 iD.setTag("Unchecked");
			 horizantalLayout4.addView(iD);
			 answerText4 = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparams5 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText4.setLayoutParams(lparams5);
			answerText4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			answerText4.setTextAppearance(this, android.R.style.TextAppearance_Large);
			answerText4.setText(question.getAnswer4());
			answerText4.setBackgroundColor(Color.parseColor("#ffffff"));
			answerText4.setPadding(0, 10, 0, 10);
			horizantalLayout4.addView(answerText4);
			

			View v3 = new View(ReviewAnswersActivity.this);
			v3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,5));
			v3.setBackgroundColor(Color.parseColor("#000000"));
			layout.addView(v3);
			explanationView = new TextView(ReviewAnswersActivity.this);
			ViewGroup.LayoutParams lparamsexp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			explanationView.setLayoutParams(lparamsexp);
			explanationView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			explanationView.setMinimumWidth(320);
			explanationView
					.setTextAppearance(this, android.R.style.TextAppearance_Large);
			// The two trailing newlines leave blank space below the explanation text.
			explanationView.setText(question.getExplanation() + "\n"
					+ "\n");
			explanationView.setBackgroundColor(Color.parseColor("#ffffff"));
			explanationView.setPadding(25, 10, 0, 10);
			layout.addView(explanationView);

			View v2 = new View( getApplicationContext());
			v2.setLayoutParams(new TableRow.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 5));
			v2.setBackgroundColor(Color.parseColor("#000000"));
			layout.addView(v2);
			
			// correctAnswer must be non-null, because correctAnswer.equals is called on it below.
			String selAnswer = examAnswers.getSelectedAnswer();
			String correctAnswer = examAnswers.getCorrectAnswer();
			
			
			// A missing or empty selection becomes "N", which matches no letter, so every icon
			// shows plain.
			if(selAnswer == null || selAnswer.length() ==  0) {
				selAnswer = "N";
			}
			// This first pass resets all four icons and marks the selected letter as wrong only
			// when it differs from the correct one. For example, with selected "B" and correct
			// "D", B gets b_wrong.
			if (selAnswer.equals("A") && !selAnswer.equals(correctAnswer)) {
				iA.setImageResource(R.drawable.a_wrong);
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iD.setImageResource(R.drawable.d);
			} else if (selAnswer.equals("B") && !selAnswer.equals(correctAnswer)) {
				iB.setImageResource(R.drawable.b_wrong);
				iA.setImageResource(R.drawable.a);
				iC.setImageResource(R.drawable.c);
				iD.setImageResource(R.drawable.d);
			} else if (selAnswer.equals("C") && !selAnswer.equals(correctAnswer)) {
				iC.setImageResource(R.drawable.c_wrong);
				iB.setImageResource(R.drawable.b);
				iA.setImageResource(R.drawable.a);
				iD.setImageResource(R.drawable.d);
			} else if (selAnswer.equals("D") && !selAnswer.equals(correctAnswer)) {
				iD.setImageResource(R.drawable.d_wrong);
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iA.setImageResource(R.drawable.a);
			} else {
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iA.setImageResource(R.drawable.a);
				iD.setImageResource(R.drawable.d);
			}
			
			// This second pass puts the checked icon on the correct letter over whatever the first
			// pass set. In the example above, D gets d_checked. A correct value other than A–D
			// leaves no icon checked.
			if (correctAnswer.equals("A")) {
				iA.setImageResource(R.drawable.a_checked);
			} else if (correctAnswer.equals("B")) {
				iB.setImageResource(R.drawable.b_checked);
			} else if (correctAnswer.equals("C")) {
				iC.setImageResource(R.drawable.c_checked);
			} else if (correctAnswer.equals("D")) {
				iD.setImageResource(R.drawable.d_checked);
			} 
		
		
		
		// A ScrollView takes only one direct child, which is why the views are built once here and
		// reused for later questions.
		scrollView.addView(layout);

	}

	public void homePressed(View view) {
		// Goes back to MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above
		// it, including this one.
		Intent intent = new Intent(ReviewAnswersActivity.this,
				MainActivity.class);
		// Return to Main activity, clearing the activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * The zero-based index into questionsList of the question on screen, shared by onCreate,
	 * backPressed and nextPressed.
	 */
	int count = 0;
	/**
	 * Steps back one question. It moves count and currentQuestion first and then handles falling
	 * off the front.
	 */
	public void backPressed(View view) {
		count--;
		currentQuestion--;
		
		if(count < 0) {
			// Opened from the exams report, back on the first question closes this screen with a
			// slide-out animation.
			if(fromWhere != null && fromWhere.equals("ExamsReportActivity")) {
				finish();
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			} else {
				// Already on the first question; stay there.
				count = 0;
				currentQuestion = 1;
			}
		} else {
	
		// Moving back always leaves a question ahead, so next is shown again.
		nextbtn.setVisibility(View.VISIBLE);
		questionLeft.setText("Question : " + currentQuestion
				+ "/" + questionsList.size());
		
		// Refreshes the reused views in place for the new index, with the same icon rules as
		// setupView.
		Questions question = questionsList.get(count);
		 ExamAnswers examAnswers= hm.get(question.getQuestionid());
		questionView.setText(question.getQuestion());
		answerText.setText(question.getAnswer1());
		answerText2.setText(question.getAnswer2());
		answerText3.setText(question.getAnswer3());
		answerText4.setText(question.getAnswer4());
		explanationView.setText(question.getExplanation() + "\n"
				+ "\n");

		String selAnswer = examAnswers.getSelectedAnswer();
		String correctAnswer = examAnswers.getCorrectAnswer();

		if(selAnswer == null || selAnswer.length() ==  0) {
			selAnswer = "N";
		}
		if (selAnswer.equals("A") && !selAnswer.equals(correctAnswer)) {
			iA.setImageResource(R.drawable.a_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("B") && !selAnswer.equals(correctAnswer)) {
			iB.setImageResource(R.drawable.b_wrong);
			iA.setImageResource(R.drawable.a);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("C") && !selAnswer.equals(correctAnswer)) {
			iC.setImageResource(R.drawable.c_wrong);
			iB.setImageResource(R.drawable.b);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("D") && !selAnswer.equals(correctAnswer)) {
			iD.setImageResource(R.drawable.d_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
		} else {
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		}
		
		if (correctAnswer.equals("A")) {
			iA.setImageResource(R.drawable.a_checked);
		} else if (correctAnswer.equals("B")) {
			iB.setImageResource(R.drawable.b_checked);
		} else if (correctAnswer.equals("C")) {
			iC.setImageResource(R.drawable.c_checked);
		} else if (correctAnswer.equals("D")) {
			iD.setImageResource(R.drawable.d_checked);
		}
		}
	}


	
	/**
	 * Advances one question and refreshes the reused views in place. It relies on the next button
	 * being hidden at the last index, so count never goes past questionsList.size() - 1.
	 */
	public void nextPressed(View view) {
		count++;
		currentQuestion++;
		questionLeft.setText("Question : " + currentQuestion
				+ "/" + questionsList.size());
		// Reaching the last index hides next and shows home. For 10 questions, count 9 shows
		// "Question : 10/10" and next disappears, so this button cannot move past the end.
		if(questionListcount-1 == count) {
			// view is the next button that was clicked, so hiding it here takes it off the last
			// question.
			view.setVisibility(View.GONE);
			homeButton.setVisibility(View.VISIBLE);
		}	
		Questions question = questionsList.get(count);
		// As in setupView, the answer lookup must find an entry for this question id.
		ExamAnswers examAnswers= hm.get(question.getQuestionid());

		questionView.setText(question.getQuestion());
		answerText.setText(question.getAnswer1());
		answerText2.setText(question.getAnswer2());
		answerText3.setText(question.getAnswer3());
		answerText4.setText(question.getAnswer4());
		explanationView.setText(question.getExplanation() + "\n"
				+ "\n");
		
		String selAnswer = examAnswers.getSelectedAnswer();
		String correctAnswer = examAnswers.getCorrectAnswer();

		if(selAnswer == null || selAnswer.length() ==  0) {
			selAnswer = "N";
		}
		// A wrong pick is marked first, then the correct letter is checked below. When the pick
		// matches the correct letter, only the checked icon appears.
		if (selAnswer.equals("A") && !selAnswer.equals(correctAnswer)) {
			iA.setImageResource(R.drawable.a_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("B") && !selAnswer.equals(correctAnswer)) {
			iB.setImageResource(R.drawable.b_wrong);
			iA.setImageResource(R.drawable.a);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("C") && !selAnswer.equals(correctAnswer)) {
			iC.setImageResource(R.drawable.c_wrong);
			iB.setImageResource(R.drawable.b);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		} else if (selAnswer.equals("D") && !selAnswer.equals(correctAnswer)) {
			iD.setImageResource(R.drawable.d_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
		} else {
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		}
		
		if (correctAnswer.equals("A")) {
			iA.setImageResource(R.drawable.a_checked);
		} else if (correctAnswer.equals("B")) {
			iB.setImageResource(R.drawable.b_checked);
		} else if (correctAnswer.equals("C")) {
			iC.setImageResource(R.drawable.c_checked);
		} else if (correctAnswer.equals("D")) {
			iD.setImageResource(R.drawable.d_checked);
		}
		
	}
}
