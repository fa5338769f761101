/*
 * Date picker dialog built from three cyclic wheels for year, month and day. The constructor
 * stores the start date with a 0-based month, as Calendar uses; onCreate loads the layout, sizes
 * the wheels and calls updateWheels. YearChangeListener and MonthChangeListener read the
 * package-visible wheel fields to rebuild the day wheel when year or month moves.
 */
package com.jalmetec.nci.common.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;

import com.jalmetec.nci.R;

import java.util.Calendar;

/** 滚动式DatePicker对话框. DatePicker dialog for android
 * 
 */
public class WheelDatePickerDialog extends Dialog implements OnTouchListener {

	private DatePickerDialog.OnDateSetListener dateSetListener;
	private Context context;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	/**
	 * Built during field initialisation; they only read the wheels once a wheel changes, after
	 * initViews has assigned them.
	 */
	OnWheelChangedListener yearListener = new YearChangeListener(this);
	OnWheelChangedListener monthListener = new MonthChangeListener(this);
	private ImageButton confirmButton;
	private ImageButton cancelButton;
	private int initYear;
	private int initMonth;
	private int initDay;
	
	/**
	 * Year item index i stands for minYear + i; the listeners and onTouch add it back.
	 */
	static int minYear = 1900;
	private static int maxYear = 2100;

	public WheelDatePickerDialog(Context context, int theme,
			DatePickerDialog.OnDateSetListener dateSetListener, int initYear,
			int initMonth, int initDay) {
		super(context, theme);
		this.context = context;
		this.dateSetListener = dateSetListener;
		this.initYear = initYear;
		this.initMonth = initMonth;
		this.initDay = initDay;
	}

	public WheelDatePickerDialog(Context context,
			DatePickerDialog.OnDateSetListener dateSetListener, int initYear,
			int initMonth, int initDay) {
		this(context, R.style.wheel_date_picker_dialog, dateSetListener,
				initYear, initMonth, initDay);
	}

	/**
	 * month is a 0-based index and day is 1-based; a day past the month's length is clamped, so
	 * day 31 with month index 1 becomes item 27, or 28 in a leap year.
	 */
	private void updateWheels(int year, int month, int day) {
		yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));
		yearWheel.setCurrentItem(year - minYear);
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
		monthWheel.setCurrentItem(month);
		// month is zero-based here, getDaysInMonth expects 1-12
		int dayMax = getDaysInMonth(year, month + 1);
		dayWheel.setAdapter(new NumericWheelAdapter(1, dayMax));
		if (day > dayMax) {
			dayWheel.setCurrentItem(dayMax - 1);
		} else {
			dayWheel.setCurrentItem(day - 1);
		}
	}

	/** 取月份最大天数. @return Returns the maximun days of a month.*/
	static int getDaysInMonth(int year, int month) {
		Calendar dayCalendar = Calendar.getInstance();
		dayCalendar.set(Calendar.YEAR, year);
		dayCalendar.set(Calendar.MONTH, month - 1);
		dayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		dayCalendar.add(Calendar.MONTH, 1);
		dayCalendar.add(Calendar.DAY_OF_MONTH, -1);
		return dayCalendar.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wheel_date_picker);
		initViews();
		// The metrics are read through context cast to Activity, so context must be an Activity or
		// the cast throws ClassCastException.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		// widthPixels / 20 is integer division, so 1080 pixels gives 54 before conversion to
		// float.
		float itemWidth = dm.widthPixels / 20;
		dayWheel.itemWidth = (int) itemWidth;
		monthWheel.itemWidth = (int) itemWidth;
		yearWheel.itemWidth = (int) itemWidth;
		// Runs after initViews so updateWheels finds the wheels assigned.
		initDate();
	}

	/** 初始化日期. Set date picker to current date */
	private void initDate() {
		updateWheels(initYear, initMonth, initDay);
	}

	/** 初始化控件. Initial views of dialog */
	private void initViews() {
		cancelButton = (ImageButton) findViewById(R.id.wheel_bar_cancel_button);
		confirmButton = (ImageButton) findViewById(R.id.wheel_bar_confirm_button);
		yearWheel = (WheelView) findViewById(R.id.year);
		yearWheel.setCyclic(true);
		yearWheel.setLabel("年");
		monthWheel = (WheelView) findViewById(R.id.month);
		monthWheel.setCyclic(true);
		monthWheel.setLabel("月");
		dayWheel = (WheelView) findViewById(R.id.day);
		dayWheel.setCyclic(true);
		dayWheel.setLabel("日");
		// Only year and month change the day count, so the day wheel needs no listener.
		yearWheel.addChangingListener(yearListener);
		monthWheel.addChangingListener(monthListener);
		// Touch listeners rather than click listeners, so onTouch sees every action and acts on
		// ACTION_UP.
		cancelButton.setOnTouchListener(this);
		confirmButton.setOnTouchListener(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Values are wheel item indices, under the keys onSaveInstanceState writes.
		yearWheel.setCurrentItem(savedInstanceState.getInt("year"));
		monthWheel.setCurrentItem(savedInstanceState.getInt("month"));
		dayWheel.setCurrentItem(savedInstanceState.getInt("day"));
	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle bundle = super.onSaveInstanceState();
		bundle.putInt("year", yearWheel.getCurrentItem());
		bundle.putInt("month", monthWheel.getCurrentItem());
		bundle.putInt("day", dayWheel.getCurrentItem());
		return bundle;
	}

	/**
	 * Every touch event is consumed except finger-up on the cancel button. Only finger-up acts.
	 * The confirm button reports
	 * the month 0-based, as OnDateSetListener expects, and passes no DatePicker.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = true;

		if (event.getAction() != MotionEvent.ACTION_UP) {
			// Wait for finger-up before acting.
		} else if (v == cancelButton) {
			WheelDatePickerDialog.this.cancel();
			consumed = false;
		} else if (v == confirmButton) {

			// Indices 0, 0, 0 give minYear, month 0 (January) and day 1.
			int year = yearWheel.getCurrentItem() + minYear;
			int month = monthWheel.getCurrentItem();
			int day = dayWheel.getCurrentItem() + 1;

			if (null != dateSetListener) {
				// DateSetListener ignores its DatePicker parameter, so null works with it.
				dateSetListener.onDateSet(null, year, month, day);
			}
			WheelDatePickerDialog.this.cancel();
		}
		return consumed;
	}
}
