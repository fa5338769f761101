/*
 * Builds a city picker made of a list header with the located city and a grid of hot cities, an
 * alphabetical city list with letter header rows, an A–Z side index, and a search box. Cities come
 * from the PLACECODE table of app.db, and the listeners and adapters in this package read and
 * write this fragment's package-visible fields directly. Any pick stores the name in selectedCity
 * and under "position" in the position_address preferences, updates the top bar title, and
 * finishes the host activity.
 */
package com.jalmetec.nci.components.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationFragment extends BaseFragment {

	/**
	 * Shared by the selection listeners, each of which writes "position" and commits at once.
	 */
	SharedPreferences.Editor prefsEditor;

	private View rootView;

	private EditText searchEdit;

	private SharedPreferences prefs;

	ListView cityListView;
	View headerView;
	TextView cityText;
	LinearLayout indexLayout;
	TextView indexHint;
	LinearLayout hotCityContainer;
	/**
	 * Mixed list of one-letter header entries, each followed by the city names under it, in REMSUB
	 * order.
	 */
	List<String> cityNames;
	List<String> searchResults;
	/**
	 * Chooses whether CityItemClickListener reads searchResults or cityNames.
	 */
	boolean inSearchMode;
	public static String selectedCity;

	/**
	 * Maps each letter to the cityNames index of that letter's header; it is built by
	 * CityListAdapter and read by the side index.
	 */
	HashMap<String, Integer> letterPositions;
	String[] letters = new String[] { "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
			"V", "W", "X", "Y", "Z" };

	private LocationService locationService;
	int indexItemHeight;
	private LinearLayout locationLayout;

	private List<String> hotCities;

	CityListAdapter cityAdapter;
	SearchResultAdapter searchAdapter;

	/**
	 * Reads cities that have a CITYCODE, ordered by REMSUB, and inserts a letter entry before the
	 * first city of each letter. skipLetter only moves forward, so each letter is added at most
	 * once, and a REMSUB not found from skipLetter on adds no header. For example, rows (a1,A),
	 * (a2,A), (c1,C) give [A, a1, a2, C, c1], with no B.
	 */
	private void loadCityNames(SQLiteDatabase database) {
		cityNames = new ArrayList<String>();
		Cursor cursor = database
				.rawQuery(
						"SELECT * FROM PLACECODE WHERE CITYCODE NOT NULL ORDER BY REMSUB",
						null);

		int count = cursor.getCount();

		if (count != 0) {
			cursor.moveToFirst();
		}
		int skipLetter = 0;
		for (int i = 0; i < count; i++) {
			String city_str = cursor.getString(cursor
					.getColumnIndex("REM"));
			String letter = cursor.getString(cursor
					.getColumnIndex("REMSUB"));
			// insert the letter as a section header before the first city of that letter
			for (int j = skipLetter; j < letters.length; j++) {
				if (letter.equals(letters[j])) {
					cityNames.add(letters[j]);
					skipLetter = j + 1;
					break;
				}
			}

			cityNames.add(city_str);
			cursor.moveToNext();
		}
		cursor.close();
	}

	/**
	 * Fills searchResults with the city names that start with condition; the % is appended to the
	 * bound argument, so the text acts as a LIKE prefix instead of being spliced into the SQL.
	 */
	final void loadCitiesByPrefix(SQLiteDatabase database, String condition) {
		searchResults = new ArrayList<String>();
		Cursor cursor = database
				.rawQuery(
						"SELECT * FROM PLACECODE WHERE CITYCODE NOT NULL and REM like ? ORDER BY REMSUB",
						new String[] { condition + "%" });

		int count = cursor.getCount();
		System.out.println("counts=" + count);
		if (count != 0) {
			cursor.moveToFirst();
		}

		for (int i = 0; i < count; i++) {
			String city_str = cursor.getString(cursor
					.getColumnIndex("REM"));
			searchResults.add(city_str);
			cursor.moveToNext();
		}
		cursor.close();
	}

	/**
	 * Splits the index strip's height evenly among the 26 letters, so a 520-pixel strip gives
	 * 20-pixel labels. It must run after layout, because a zero height gives zero-tall labels.
	 */
	public void drawIndexView() {
		indexItemHeight = indexLayout.getHeight() / letters.length;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, indexItemHeight);
		for (int i = 0; i < letters.length; i++) {
			TextView letterLabel = new TextView(hostActivity);
			letterLabel.setLayoutParams(params);
			letterLabel.setText(letters[i]);
			letterLabel.setTextColor(Color.parseColor("#3fafee"));
			letterLabel.setPadding(10, 0, 10, 0);
			indexLayout.addView(letterLabel);
			indexLayout.setOnTouchListener(new IndexTouchListener(this));
		}
	}

	/**
	 * Adds the hot cities (ISHOT = 1) and lays them out three per row in BorderTextView cells. A
	 * row is created at every third city, and the last row is padded with invisible cells: 7 hot
	 * cities give 3 rows of 9 cells, with the last two hidden.
	 */
	public void getHotCity(SQLiteDatabase database) {
		if (hotCities == null) {
			hotCities = new ArrayList<String>();
		}
		Cursor cursor = database.rawQuery("select * from PLACECODE where ISHOT=?",
				new String[] { "1" });

		int count = cursor.getCount();

		if (count != 0) {
			cursor.moveToFirst();
		}
		List<LinearLayout> hotlayout = new ArrayList<LinearLayout>();
		for (int i = 0; i < count; i++) {
			String hotcity_str = cursor.getString(cursor
					.getColumnIndex("REM"));
			hotCities.add(hotcity_str);
			if (i % 3 == 0) {
				LinearLayout linear = new LinearLayout(hostActivity);
				linear.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				paramss.gravity = Gravity.CENTER;
				linear.setLayoutParams(paramss);
				hotlayout.add(linear);
			}
			cursor.moveToNext();
		}

		cursor.close();
		for (int m = 0; m < hotlayout.size(); m++) {
			for (int k = 0; k < 3; k++) {
				BorderTextView hotcityText = new BorderTextView(hostActivity);
				hotcityText.setTextSize(18);
				hotcityText.setTextColor(Color.parseColor("#4d4d4d"));
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Cell width and left margin are fractions of the AppConfig screen width, so three
				// cells plus their margins take 3 × (1/5 + 1/10), which is 9/10 of the width.
				param.width = AppConfig.screenWidth / 5;
				param.height = AppConfig.screenHeight / 15;
				param.setMargins(AppConfig.screenWidth / 10, 20, 0, 10);
				hotcityText.setGravity(Gravity.CENTER);
				hotcityText.setLayoutParams(param);
				if (m * 3 + k < hotCities.size()) {
					hotcityText.setText(hotCities.get(m * 3 + k));
				} else {
					hotcityText.setVisibility(View.INVISIBLE);
				}
				hotcityText.setOnClickListener(new CityClickListener(this));
				hotlayout.get(m).addView(hotcityText);
			}
			hotCityContainer.addView(hotlayout.get(m));
		}
	}

	@Override
	protected void init(View root, String title) {
		super.init(root, title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.fragment_location, null);
		this.init(rootView, "当前城市");
		// Creating the service starts locating at once; the city it finds is written to cityText
		// by CityNameCallback.
		locationService = new LocationService(hostActivity ,new CityNameCallback(this));
		prefs = hostActivity.getSharedPreferences("position_address",
				Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		indexLayout = (LinearLayout) rootView.findViewById(R.id.index);
		indexHint = (TextView) rootView.findViewById(R.id.indexHint);
		cityListView = (ListView) rootView.findViewById(R.id.location_list);
		headerView = LayoutInflater.from(hostActivity).inflate(
				R.layout.location_header, null);
		cityListView.addHeaderView(headerView);
		cityText = (TextView) headerView.findViewById(R.id.current_city);
		hotCityContainer = (LinearLayout) headerView
				.findViewById(R.id.hotcitys);
		locationLayout = (LinearLayout) headerView.findViewById(R.id.location);
		locationLayout.setOnClickListener(new SavePositionClickListener(this));

		// Index drawing is delayed 300 ms so the strip has a height when drawIndexView divides it.
		indexLayout.postDelayed(new DrawIndexRunnable(this), 300);
		getHotCity(app.db);
		// City names must be loaded before CityListAdapter is built, because its constructor reads
		// cityNames and letters to fill letterPositions.
		this.loadCityNames(app.db);

		cityAdapter = new CityListAdapter(this, hostActivity);
		cityListView.setAdapter(cityAdapter);
		cityListView.setOnItemClickListener(new CityItemClickListener(this));

		searchAdapter = new SearchResultAdapter(this);

		searchEdit = (EditText) rootView.findViewById(R.id.editText);
		searchEdit.addTextChangedListener(new CitySearchTextWatcher(this));
		return rootView;
	}

}
