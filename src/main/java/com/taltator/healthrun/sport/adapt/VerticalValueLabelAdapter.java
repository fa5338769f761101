/*
 * Draws each value of a chart's vertical axis as a right-aligned TextView holding the value
 * rounded to a whole number. End labels are pinned to the bottom and top. It matches
 * HistoryVerticalValueLabelAdapter except for an 8-pixel right padding.
 */
package com.taltator.healthrun.sport.adapt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltator.healthrun.sport.chartview.LabelAdapter;

public class VerticalValueLabelAdapter extends LabelAdapter {

	private Context mContext;

	public VerticalValueLabelAdapter(Context context) {
		this.mContext = context;
	}

	public VerticalValueLabelAdapter(Context context, int[] labels) {
		this.mContext = context;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView textView;
		if (convertView == null) {
			textView = new TextView(mContext);
		} else {
			textView = (TextView) convertView;
		}

		// Position 0 aligns to the bottom and the last position to the top, so the end labels meet
		// the axis ends. Interior labels are centred vertically.
		if (position == 0) {
			textView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
		} else if (position == getCount() - 1) {
			textView.setGravity(Gravity.RIGHT | Gravity.TOP);
		} else {
			textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		}
		
		textView.setPadding(0, 0, 8, 0);
		// Math.round rounds half up to a long, so 99.5 is shown as "100" and 7.2 as "7".
		textView.setText("" + Math.round(getItem(position).doubleValue()));

		return textView;
	}
}
