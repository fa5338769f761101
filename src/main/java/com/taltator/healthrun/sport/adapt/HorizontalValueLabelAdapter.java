/*
 * Builds the labels of a chart's horizontal axis. Every label except the first shows the same time
 * string passed to the constructor. The first and last labels are aligned to the left and right
 * edges.
 */
package com.taltator.healthrun.sport.adapt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltator.healthrun.sport.chartview.LabelAdapter;

public class HorizontalValueLabelAdapter extends LabelAdapter {

	private Context mContext;

	private String mTime;

	public HorizontalValueLabelAdapter(Context context, String time) {
		this.mContext = context;
		this.mTime = time;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView textView;
		if (convertView == null) {
			textView = new TextView(mContext);
		} else {
			textView = (TextView) convertView;
		}

		// Edge alignment keeps the first and last labels inside the axis bounds. Interior labels
		// are centred in their cells.
		if (position == 0)
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		else if (position == getCount() - 1)
			textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		else {
			textView.setGravity(Gravity.CENTER);
		}
		// Uses 8 pixels of padding on both sides.
		textView.setPadding(8, 0, 8, 0);
		// Position 0 receives no text. A freshly created view therefore stays blank, while a
		// recycled one keeps whatever text it already had.
		if(position!=0){
			textView.setText(mTime);
		}

		return textView;
	}
}
