/*
 * Tests of the main screen: its title and buttons, the screens it opens, the outside addresses it
 * views, and the sample question data. Launching MainActivity also loads XMLParser.catprop, which
 * these tests read.
 */
package com.garlarix.exam.pmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsMainScreenAndLoadsCategories() {
		MainActivity main = Screens.main();

		assertEquals("PMP Mock Exam", main.getTitle().toString());
		assertEquals("Start Exam", ((Button) main.findViewById(R.id.startexambutton)).getText().toString());
		assertEquals("Quit", ((Button) main.findViewById(R.id.quitbutton)).getText().toString());
		// catprop is filled by the launch itself, mapping keys such as scope to category names.
		assertEquals("Scope Management", XMLParser.catprop.getProperty("scope"));
		assertEquals("Risk Management", XMLParser.catprop.getProperty("risk"));
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.menu_settings));
	}

	@Test
	public void aboutOpensAndItsBackButtonClosesIt() {
		MainActivity main = Screens.main();
		Screens.click(main, "About");
		AboutPageActivity about = Screens.next(main, AboutPageActivity.class);

		assertNotNull(about.findViewById(R.id.imageButton1));
		about.findViewById(R.id.backbutton).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void tutorialListsEveryCategoryName() {
		MainActivity main = Screens.main();
		Screens.click(main, "Tutorial");
		TutorialActivity tutorial = Screens.next(main, TutorialActivity.class);

		List<String> names = new ArrayList<String>();
		for (TextView title : Screens.listed(tutorial)) {
			names.add(title.getText().toString());
		}
		assertEquals(XMLParser.catprop.size(), names.size());
		// Same count and every name present; the order is free.
		assertTrue(names.containsAll(XMLParser.catprop.values()));
		tutorial.backPressed(null);
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void fullVersionButtonsViewTheirAddresses() {
		MainActivity main = Screens.main();
		String[] texts = { "200 Questions", "500 Questions", "1000 Questions", "1600 Questions",
				"1600 Questions Online" };
		String[] addresses = { "market://details?id=com.garlarix.exam.pmp200",
				"market://details?id=com.garlarix.exam.pmp500", "market://details?id=com.garlarix.exam.pmp1000",
				"market://details?id=com.garlarix.exam.pmp1600", "http://www.mocktests.example/pmp_mocktest.jsp" };
		// texts[i] pairs with addresses[i], so both arrays must keep the same order and length.
		for (int i = 0; i < texts.length; i++) {
			Screens.click(main, texts[i]);
			Intent intent = shadowOf(main).getNextStartedActivity();
			// Each button starts a view intent rather than a screen of the app.
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(addresses[i], intent.getDataString());
		}
	}

	@Test
	public void sampleQuestionsAreStoredThenCleared() {
		MainActivity main = Screens.main();
		DatabaseHandler db = new DatabaseHandler(main);

		// The sample set holds 10 questions over several keys, three of them under HH.
		main.insertingDataToQuestionTable();
		assertEquals(10, db.getAllQuestions().size());
		assertEquals("D", db.getQuestionsByCategory("ZZ").get(0).getCorrectAns());
		assertEquals(3, db.getQuestionsByCategory("HH").size());

		// After clearing, no question remains in the table.
		main.deleteDatafromQuestionTable();
		assertEquals(0, db.getAllQuestions().size());
	}
}
