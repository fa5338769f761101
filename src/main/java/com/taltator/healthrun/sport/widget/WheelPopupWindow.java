/*
 * Builds a popup with one wheel per column of values, each preset to the matching part of the
 * current value. Confirm joins the selected items with the separator, posts them to the handler
 * and closes; cancel only closes. range makes the numeric columns the subclasses pass in.
 */
package com.taltator.healthrun.sport.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.wheel.WheelView;
import com.taltator.healthrun.sport.wheel.adapter.ArrayWheelAdapter;

/**
 * A popup of side-by-side wheels, one per column of values. "确定" sends the handler a message
 * (what) whose data holds, under key, the chosen values joined by separator.
 */
class WheelPopupWindow extends PopupWindow {

	WheelPopupWindow(Context context, String current, final Handler handler, final int what, final String key,
			final String[][] columns, final String separator) {
		super(context);
		View view = LayoutInflater.from(context).inflate(MyResource.getIdByName(context, "layout", "popupwindow_wheels"), null);
		LinearLayout row = (LinearLayout) view.findViewById(MyResource.getIdByName(context, "id", "layout_wheels"));
		// With no separator the whole current value is the one column's choice; split takes a
		// regex, so "-" splits a yyyy-MM-dd birthday into three parts.
		String[] chosen = separator.isEmpty() ? new String[] { current } : current.split(separator);
		final WheelView[] wheels = new WheelView[columns.length];
		for (int i = 0; i < columns.length; i++) {
			wheels[i] = new WheelView(context, null);
			wheels[i].setViewAdapter(new ArrayWheelAdapter<String>(context, columns[i]));
			// The i < chosen.length test skips columns the current value has no part for; a part
			// matching no item leaves that wheel on its default item.
			for (int j = 0; i < chosen.length && j < columns[i].length; j++) {
				if (columns[i][j].equals(chosen[i])) {
					wheels[i].setCurrentItem(j);
				}
			}
			// Width 0 with weight 1 shares the row equally among the wheels.
			row.addView(wheels[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		view.findViewById(MyResource.getIdByName(context, "id", "btn_submit_select_wheels")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringBuilder value = new StringBuilder();
				for (int i = 0; i < wheels.length; i++) {
					// No separator goes before the first item: three wheels on "a", "b" and "c"
					// with "-" give "a-b-c", and a single wheel gives just its item.
					value.append(i == 0 ? "" : separator).append(columns[i][wheels[i].getCurrentItem()]);
				}
				Message msg = Message.obtain();
				msg.what = what;
				Bundle data = new Bundle();
				data.putString(key, value.toString());
				msg.setData(data);
				handler.sendMessage(msg);
				dismiss();
			}
		});
		view.findViewById(MyResource.getIdByName(context, "id", "btn_cancel_select_wheels")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/**
	 * Inclusive at both ends, so range(1, 12, "%02d") gives 12 items "01" to "12"; to = from - 1
	 * gives an empty array and a smaller to throws NegativeArraySizeException.
	 */
	static String[] range(int from, int to, String format) {
		String[] values = new String[to - from + 1];
		for (int i = from; i <= to; i++) {
			values[i - from] = String.format(format, i);
		}
		return values;
	}
}
