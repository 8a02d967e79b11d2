package com.garlarix.exam.pmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsMainScreenAndLoadsCategories() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals("PMP Mock Exam", main.getTitle().toString());
		assertEquals("Start Exam", ((Button) main.findViewById(R.id.startexambutton)).getText().toString());
		assertEquals("Quit", ((Button) main.findViewById(R.id.quitbutton)).getText().toString());
		assertEquals("Scope Management", XMLParser.catprop.getProperty("scope"));
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.menu_settings));
		assertTrue(XMLParser.catprop.size() >= 2);
	}
}
