/*
 * Tests of the exam history: the report list, its review, clearing it, and how DatabaseHandler
 * keeps picks apart per exam run. Finished runs come from ExamTest.answer, and the empty-history
 * alert is checked through assertNoExamAlert.
 */
package com.garlarix.exam.pmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamsReportTest {

	private static void assertNoExamAlert(MainActivity main) {
		while (shadowOf(main).getNextStartedActivity() != null) {
			// Forget the screens that earlier steps started.
		}
		main.examsReportPressed(null);
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Oops!", shadowOf(alert).getTitle().toString());
		assertEquals("You have not given any exam", shadowOf(alert).getMessage().toString());
		// Only the report press can show here, since earlier intents were drained above.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void withoutExamsTheReportShowsTheAlert() {
		assertNoExamAlert(Screens.main());
	}

	@Test
	public void reportListsExamsNewestFirstAndOpensTheirReview() {
		String older = ExamTest.answer("scope", 2).examid;
		// Moves the clock on so the second run starts later than the first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		String newer = ExamTest.answer("risk", 4).examid;

		MainActivity main = Screens.main();
		Screens.click(main, "Exam Report");
		ExamsReportActivity report = Screens.next(main, ExamsReportActivity.class);
		List<TextView> buttons = Screens.listed(report);
		assertEquals(2, buttons.size());
		// Buttons are tagged with exam ids, newest run first; the text starts with the catdate's
		// category key.
		assertEquals(newer, buttons.get(0).getTag());
		assertEquals(older, buttons.get(1).getTag());
		assertTrue(buttons.get(0).getText().toString().startsWith("risk - "));

		// Opening the older run reviews its scope questions.
		buttons.get(1).performClick();
		ReviewAnswersActivity review = Screens.next(report, ReviewAnswersActivity.class);
		assertEquals("Scope Management", review.getTitle().toString());
		assertEquals(review.questionsList.get(0).getQuestion(), review.questionView.getText().toString());
		review.backPressed(null);
		assertTrue(review.isFinishing());
	}

	@Test
	public void clearingExamHistoryLeavesTheAlert() {
		ExamTest.answer("scope", 5);
		MainActivity main = Screens.main();

		// Empties exam_answers, after which the report shows the alert again.
		main.deleteDatafromExamAnswersTable();
		assertEquals(0, new DatabaseHandler(main).getAllExamAnswers().size());
		assertNoExamAlert(main);
	}

	@Test
	public void aPickIsStoredForItsOwnExamOnly() {
		MainActivity main = Screens.main();
		main.insertingDataToQuestionTable();
		DatabaseHandler db = new DatabaseHandler(main);
		int question = db.getQuestionsByCategory("KK").get(0).getQuestionid();
		// Two runs of the same questions, under exam ids "1" and "2".
		db.saveAllCorrectAnswerToExamAnswersTable(db.getQuestionsByCategory("KK"), "1", "today");
		db.saveAllCorrectAnswerToExamAnswersTable(db.getQuestionsByCategory("KK"), "2", "today");

		db.updateExamAnswer(question, "2", "C");
		assertEquals("C", db.getSelectedAnswer(question, "2").getSelectedAnswer());
		// The pick went only to run "2"; run "1" still has no pick and keeps its catdate and
		// correct letter.
		assertNull(db.getSelectedAnswer(question, "1").getSelectedAnswer());
		assertEquals("KK - today", db.getSelectedAnswer(question, "1").getCatdate());
		assertEquals("A", db.getSelectedAnswer(question, "1").getCorrectAnswer());
	}
}
