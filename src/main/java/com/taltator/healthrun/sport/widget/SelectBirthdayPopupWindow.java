package com.taltator.healthrun.sport.widget;

import android.content.Context;
import android.os.Handler;

import java.util.Calendar;

/**
 * Picks a birthday as year, month and day; sends message 8 with "birthday" as "yyyy-MM-dd".
 */
public class SelectBirthdayPopupWindow extends WheelPopupWindow {

	public SelectBirthdayPopupWindow(Context context, String birthday, Handler handler) {
		super(context, birthday, handler, 8, "birthday", new String[][] {
				range(1920, Calendar.getInstance().get(Calendar.YEAR), "%d"), range(1, 12, "%02d"),
				range(1, 31, "%02d") }, "-");
	}
}
