/*
 * Test helper that drives activities through Robolectric: it clicks a view by its text, takes the
 * intent the click started and builds that activity from it, so each step runs real code.
 * getNextStartedActivity consumes the intent, so each started screen can be opened once.
 */
package com.garlarix.exam.pmp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Walks the app's screens the way a user does: a click, then the activity that it started. */
final class Screens {

	static MainActivity main() {
		// setup() runs create, start and resume, so the activity is fully shown.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the control of the activity's content that shows exactly this text. */
	static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			// findViewsWithText matches text that contains the query, ignoring case, so this exact
			// check keeps "1600 Questions" from clicking "1600 Questions Online".
			if (((TextView) view).getText().toString().equals(text)) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no control shows " + text);
	}

	/** The activity that the last click started, checked to be of this class, and set up. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		return open(from, type).get();
	}

	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		// Fails with NullPointerException if nothing was started since the last read.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Built from the started intent, so its extras, such as the category, reach the new
		// activity.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The titles or buttons that an activity has built into its scroll view, separators left out. */
	static List<TextView> listed(Activity activity) {
		// The scroll view's only child holds the rows.
		ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrollView1)).getChildAt(0);
		List<TextView> items = new ArrayList<TextView>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Children that are not TextViews, such as separators, are skipped.
			if (list.getChildAt(i) instanceof TextView) {
				items.add((TextView) list.getChildAt(i));
			}
		}
		return items;
	}

	/** From the main screen: the start exam button's list of categories. */
	static QuestionActivity exams() {
		MainActivity main = main();
		click(main, "Start Exam");
		return next(main, QuestionActivity.class);
	}

	/** The button of the category with this key. */
	static TextView category(QuestionActivity exams, String key) {
		for (TextView button : listed(exams)) {
			if (button.getTag().equals(key)) {
				return button;
			}
		}
		throw new AssertionError("no button for " + key);
	}

	/** From the main screen: start exam, then the button of this category. */
	static ActivityController<QuestionPageActivity> startExam(String key) {
		QuestionActivity exams = exams();
		category(exams, key).performClick();
		// Returns the controller so a test can pause and resume the page.
		return open(exams, QuestionPageActivity.class);
	}
}
