/*
 * Shows the exam categories from the category.properties asset as a scrolling list of
 * white-on-black titles. onCreate finds the scroll view and calls loadQuestionCategories. That
 * method reads the file through loadPropties, turns each key and value into a KeyValue, and adds
 * one title with a thin divider per category.
 */
package com.garlarix.exam.pmp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class TutorialActivity extends Activity {

	/**
	 * Receives the single generated layout from loadQuestionCategories.
	 */
	ScrollView scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		
		loadQuestionCategories();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_tutorial, menu);
		return true;
	}
	
	/**
	 * Closes this screen with a slide-out animation.
	 */
	public void backPressed(View view) {
		finish();
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	// Loads the category properties from the assets; missing files are skipped.
	private Properties loadPropties() throws IOException {
		// Files are loaded from last to first into one Properties object, so when two files share
		// a key the one listed earlier wins. Only a missing file is skipped; other IOExceptions
		// propagate to the caller.
		String[] fileList = { "category.properties" };
		Properties prop = new Properties();
		for (int i = fileList.length - 1; i >= 0; i--) {
			String file = fileList[i];
			try {
				InputStream fileStream = getAssets().open(file);
				prop.load(fileStream);
				fileStream.close();
			} catch (FileNotFoundException e) {
				Log.d("property file >> ", "Ignoring missing property file " + file);
			}
		}
		return prop;
	}

	/**
	 * Collects every category as a KeyValue, then adds one title row per entry, showing the value
	 * rather than the key.
	 */
	public void loadQuestionCategories() {
		List<KeyValue> categoryList = new ArrayList<KeyValue>();
		Properties prop = new Properties();
		try {
			// If loading fails, the error is logged and prop stays empty. An empty layout is then
			// still added to the scroll view.
			prop = loadPropties();
		} catch (IOException e) {
			Log.e("exception", "Exception", e);
		}
		// Titles follow the iteration order of the Properties key set, not the order of lines in
		// the file.
		Set<Object> set = prop.keySet();
		Iterator<Object> itr = set.iterator();
		while (itr.hasNext()) {
			String key = (String) itr.next();
			String value = (String) prop.get(key);
			KeyValue m = new KeyValue();
			m.setKey(key);
			m.setValue(value);
			categoryList.add(m);
			String log = key + " >> " + value;
			Log.d("Property file values: ", log);
		}

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		for (int i = 0; i < categoryList.size(); i++) {
			KeyValue kv = categoryList.get(i);
			TextView titleView = new TextView(this);
			ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			titleView.setLayoutParams(lparams);
			// Row ids run from 1 to the number of categories.
			titleView.setId(i + 1);
			titleView.setMinimumHeight(50);
			titleView.setMinimumWidth(320);
			titleView.setTextAppearance(this, android.R.style.TextAppearance_Large);
			titleView.setText(kv.getValue());
			titleView.setPadding(25, 10, 0, 0);
			titleView.setBackgroundColor(Color.parseColor("#000000"));
			titleView.setTextColor(Color.parseColor("#ffffff"));
			layout.addView(titleView);

			// A 1-pixel white line separating each title from the next.
			View v = new View(this);
			v.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
			v.setBackgroundColor(Color.parseColor("#ffffff"));
			layout.addView(v);
		}
		// The one direct child the ScrollView allows, so this method should run only once per
		// activity.
		scrollView.addView(layout);
	}
}
