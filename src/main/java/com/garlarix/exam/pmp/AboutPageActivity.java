/*
 * Static screen that reads no data; leaving through backPressed plays the right-slide pair of
 * animations.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

/**
 * Shows the about page; its back button closes it.
 */
public class AboutPageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_page);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_about_page, menu);
		return true;
	}

	public void backPressed(View view) {
		finish();
		// Called right after finish so the slide animations replace the default transition for
		// this close.
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}
}
