package com.taltator.healthrun.sport.widget;

import android.content.Context;
import android.os.Handler;

/**
 * Picks a weight in kg; sends message 7 with "weight", e.g. "60.0".
 */
public class SelectWeightPopupWindow extends WheelPopupWindow {

	public SelectWeightPopupWindow(Context context, String weight, Handler handler) {
		super(context, weight, handler, 7, "weight", new String[][] { range(25, 200, "%d.0") }, "");
	}
}
