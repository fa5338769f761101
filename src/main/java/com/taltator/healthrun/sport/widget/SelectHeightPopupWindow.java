package com.taltator.healthrun.sport.widget;

import android.content.Context;
import android.os.Handler;

/**
 * Picks a height in cm; sends message 6 with "height".
 */
public class SelectHeightPopupWindow extends WheelPopupWindow {

	public SelectHeightPopupWindow(Context context, String height, Handler handler) {
		super(context, height, handler, 6, "height", new String[][] { range(100, 230, "%d") }, "");
	}
}
