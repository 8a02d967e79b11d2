/*
 * Robolectric tests that drive an exam the way a user would, through Screens: choosing a category,
 * answering on the question page, the timer, the result and the review. Each test builds its
 * activities fresh and checks both the views and the rows DatabaseHandler stores, which ties
 * clicks to stored picks. The answer helper is shared with ExamsReportTest to produce finished
 * runs with a chosen score.
 */
package com.garlarix.exam.pmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.Questions;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	@Test
	public void startExamListsOneButtonPerCategory() {
		QuestionActivity exams = Screens.exams();

		List<TextView> buttons = Screens.listed(exams);
		// One button per category: its tag is the category key and its text the name from catprop.
		assertEquals(XMLParser.catprop.size(), buttons.size());
		for (TextView button : buttons) {
			assertEquals(XMLParser.catprop.getProperty((String) button.getTag()), button.getText().toString());
		}
		// Called directly with a null view rather than through a click.
		exams.backPressed(null);
		assertTrue(exams.isFinishing());
	}

	@Test
	public void choosingACategoryStoresItsQuestionsOnce() {
		QuestionActivity exams = Screens.exams();
		TextView scope = Screens.category(exams, "scope");
		DatabaseHandler db = new DatabaseHandler(exams);

		// The first click loads scope's five questions into the table and opens the question page
		// with the key as the category extra.
		scope.performClick();
		Intent intent = shadowOf(exams).getNextStartedActivity();
		assertEquals(QuestionPageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("scope", intent.getStringExtra("category"));
		List<Questions> stored = db.getQuestionsByCategory("scope");
		assertEquals(5, stored.size());
		// The option marked correct="true" becomes the stored letter.
		assertEquals("B", stored.get(0).getCorrectAns());
		assertEquals("The scope baseline", stored.get(0).getAnswer2());
		assertEquals("D", stored.get(2).getCorrectAns());
		assertEquals("A", stored.get(3).getCorrectAns());

		// A second click must not load the file again: the table still holds exactly five
		// questions in all.
		scope.performClick();
		assertEquals("scope", shadowOf(exams).getNextStartedActivity().getStringExtra("category"));
		assertEquals(5, db.getAllQuestions().size());
	}

	@Test
	public void takingTheExamStoresAndRestoresPicks() {
		QuestionPageActivity page = Screens.startExam("scope").get();
		DatabaseHandler db = new DatabaseHandler(page);
		// qnsno holds the id of the question shown, here the first one.
		int first = page.qnsno;

		assertEquals(" 1/5", page.questionLeft.getText().toString());
		assertEquals(page.questionsList.get(0).getQuestion(), page.questionView.getText().toString());
		assertEquals("The scope baseline", page.answerText2.getText().toString());

		// A pick marks its image "Checked" and is written at once; picking C unchecks B, and
		// tapping the checked C again clears it, stored as "N".
		page.iB.performClick();
		assertEquals("Checked", page.iB.getTag());
		assertEquals("B", db.getSelectedAnswer(first, page.examid).getSelectedAnswer());
		page.iC.performClick();
		assertEquals("Unchecked", page.iB.getTag());
		assertEquals("C", db.getSelectedAnswer(first, page.examid).getSelectedAnswer());
		page.iC.performClick();
		assertEquals("Unchecked", page.iC.getTag());
		assertEquals("N", db.getSelectedAnswer(first, page.examid).getSelectedAnswer());
		// A is left picked on question 1 so the return trip can check it is restored.
		page.iA.performClick();

		page.explanationBtn.performClick();
		assertEquals(View.VISIBLE, page.explanationView.getVisibility());

		// Moving on hides the explanation and draws the options unchecked for the new question.
		page.nextBtn.performClick();
		assertEquals(" 2/5", page.questionLeft.getText().toString());
		assertEquals("Unchecked", page.iA.getTag());
		assertEquals(View.GONE, page.explanationView.getVisibility());
		page.findViewById(R.id.nextBtn).performClick();
		page.findViewById(R.id.nextBtn).performClick();
		page.findViewById(R.id.nextBtn).performClick();
		// On the last question next is hidden and the show result button appears instead.
		assertEquals(" 5/5", page.questionLeft.getText().toString());
		assertEquals(View.GONE, page.nextBtn.getVisibility());
		assertEquals(View.VISIBLE, page.showResultButton.getVisibility());

		// Four backs return to question 1, whose stored pick A shows checked again; one more back
		// on the first question closes the page.
		for (int i = 0; i < 4; i++) {
			page.backPressed(null);
		}
		assertEquals(" 1/5", page.questionLeft.getText().toString());
		assertEquals("Checked", page.iA.getTag());
		assertEquals(View.VISIBLE, page.nextBtn.getVisibility());
		page.backPressed(null);
		assertTrue(page.isFinishing());
	}

	@Test
	public void timerCountsDownAcrossPauseAndOpensTheResultAtZero() {
		ActivityController<QuestionPageActivity> controller = Screens.startExam("risk");
		QuestionPageActivity page = controller.get();
		// Allows under one second to have passed between the start of the 15 minutes and this
		// read.
		long start = page.countDownTime;
		assertTrue(start > 15 * 60 * 1000 - 1000 && start <= 15 * 60 * 1000);
		assertEquals(shown(start), page.countdown.getText().toString());

		// Sixty seconds on the main looper take exactly one minute off the shown time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(shown(start - 60 * 1000), page.countdown.getText().toString());
		// Five paused minutes must not count: after resume the display is unchanged.
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown(start - 60 * 1000), page.countdown.getText().toString());

		// At most 14 minutes remain, so this runs the clock out: the display reads "done!" and the
		// result screen opens with the exam id and category.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
		assertEquals("done!", page.countdown.getText().toString());
		Intent result = shadowOf(page).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(page.examid, result.getStringExtra("examid"));
		assertEquals("risk", result.getStringExtra("category"));
		// The exam is over: coming back must not restart the last second and reopen the result.
		assertTrue(page.isFinishing());
	}

	/**
	 * Example: 899500 ms is 899 s, shown as "Time left : 14:59".
	 */
	private static String shown(long millis) {
		return String.format("Time left : %02d:%02d", millis / 1000 / 60, millis / 1000 % 60);
	}

	@Test
	public void pauseButtonLogsTheTimeLeft() {
		QuestionPageActivity page = Screens.startExam("risk").get();
		// The pause button logs the time left; the last entry under the tag is checked against the
		// field.
		page.paustBtnPressed(null);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("countDownTime >>");
		assertEquals("countDownTime ..." + page.countDownTime, logs.get(logs.size() - 1).msg);
	}

	/** Picks the right option for the first {@code right} questions and a wrong one for the rest. */
	static QuestionPageActivity answer(String category, int right) {
		QuestionPageActivity page = Screens.startExam(category).get();
		for (int i = 0; i < page.questionsList.size(); i++) {
			String correct = page.questionsList.get(i).getCorrectAns();
			// A wrong pick is A, or B when A is right; for example correct C with i >= right picks
			// A.
			String pick = i < right ? correct : (correct.equals("A") ? "B" : "A");
			switch (pick) {
			case "A": page.iA.performClick(); break;
			case "B": page.iB.performClick(); break;
			case "C": page.iC.performClick(); break;
			default: page.iD.performClick(); break;
			}
			// Next is clicked after every question except the last, where it is hidden.
			if (i < page.questionsList.size() - 1) {
				page.nextBtn.performClick();
			}
		}
		// Leaves the page with the result screen started, ready for Screens.next.
		page.showResultButton.performClick();
		return page;
	}

	@Test
	public void aSingleQuestionOffersTheResultAndThenHomeAtOnce() {
		QuestionActivity exams = Screens.exams();
		Question only = new Question();
		only.setQns("Which document authorizes the project?");
		only.setOp1("The project charter");
		only.setOp2("The risk register");
		// Risk then already has one stored question, so clicking its button opens an exam of
		// exactly that one.
		exams.insertingDataToQuestionTable(Collections.singletonList(only), "risk");
		Screens.category(exams, "risk").performClick();
		QuestionPageActivity page = Screens.next(exams, QuestionPageActivity.class);

		// With a single question the first page is also the last.
		assertEquals(" 1/1", page.questionLeft.getText().toString());
		assertEquals(View.GONE, page.nextBtn.getVisibility());
		assertEquals(View.VISIBLE, page.showResultButton.getVisibility());
		page.showResultButton.performClick();
		ResultActivity result = Screens.next(page, ResultActivity.class);
		result.reviewPressed(null);
		ReviewAnswersActivity review = Screens.next(result, ReviewAnswersActivity.class);
		assertEquals("Question : 1/1", review.questionLeft.getText().toString());
		assertEquals(View.GONE, review.nextbtn.getVisibility());
		assertEquals(View.VISIBLE, review.homeButton.getVisibility());
	}

	@Test
	public void resultPassesAtSixtyPercentAndFailsBelow() {
		// 3 of 5 right is 60% and passes; the title is the category name plus " Result".
		ResultActivity result = Screens.next(answer("scope", 3), ResultActivity.class);
		assertEquals(" Correct Answer\t: 3", result.totalmarks.getText().toString());
		assertEquals(" Total Question\t\t: 5", result.totalquestion.getText().toString());
		assertEquals(" Result\t\t\t\t\t: Pass", result.resultView.getText().toString());
		assertEquals(" Percentage\t\t\t: 60%", result.percentage.getText().toString());
		assertEquals("Scope Management Result", result.getTitle().toString());

		// 2 of 5 is 40% and fails.
		result = Screens.next(answer("scope", 2), ResultActivity.class);
		assertEquals(" Total Question\t\t: 5", result.totalquestion.getText().toString());
		assertEquals(" Result\t\t\t\t\t: Fail", result.resultView.getText().toString());
		assertEquals(" Percentage\t\t\t: 40%", result.percentage.getText().toString());
	}

	@Test
	public void reviewMarksTheRightAndTheWrongPicks() {
		// With right = 1, only question 1 is answered correctly.
		ResultActivity result = Screens.next(answer("schedule", 1), ResultActivity.class);
		result.findViewById(R.id.review).performClick();
		ReviewAnswersActivity review = Screens.next(result, ReviewAnswersActivity.class);

		// Question 1 was answered right: only its correct option is checked.
		assertEquals("Question : 1/5", review.questionLeft.getText().toString());
		assertEquals(R.drawable.b_checked, shadowOf(review.iB.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.a, shadowOf(review.iA.getDrawable()).getCreatedFromResId());
		// Question 2 (correct C) was answered A.
		review.nextbtn.performClick();
		assertEquals("Question : 2/5", review.questionLeft.getText().toString());
		assertEquals(R.drawable.c_checked, shadowOf(review.iC.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.a_wrong, shadowOf(review.iA.getDrawable()).getCreatedFromResId());
		// Going back redraws question 1, so A loses the wrong mark it had on question 2.
		review.prevButton.performClick();
		assertEquals(R.drawable.a, shadowOf(review.iA.getDrawable()).getCreatedFromResId());
		review.prevButton.performClick();
		assertEquals("Question : 1/5", review.questionLeft.getText().toString());
		// Unlike the question page, prev on the first review question does not close the screen.
		assertTrue(!review.isFinishing());

		for (int i = 0; i < 4; i++) {
			review.nextbtn.performClick();
		}
		assertEquals("Question : 5/5", review.questionLeft.getText().toString());
		assertEquals(View.GONE, review.nextbtn.getVisibility());
		assertEquals(View.VISIBLE, review.homeButton.getVisibility());
	}

	@Test
	public void homeReturnsToTheMainScreenClearingTheOthers() {
		ResultActivity result = Screens.next(answer("risk", 5), ResultActivity.class);
		result.findViewById(R.id.home).performClick();
		Intent home = shadowOf(result).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Only the clear top bit is checked, so other flags may be set too.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		result.homePressednew(null);
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP,
				shadowOf(result).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		result.reviewPressed(null);
		ReviewAnswersActivity review = Screens.next(result, ReviewAnswersActivity.class);
		review.homeButton.performClick();
		home = shadowOf(review).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The home click started exactly one screen.
		assertNull(shadowOf(review).getNextStartedActivity());
	}
}
