/*
 * A row view, inflated from a key/value item layout, that shows a key padded with spacing strings
 * so it lines up with other rows, then a colon and its value.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class KeyValueView extends LinearLayout {

	public KeyValueView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.biz_applay_check_item, this);

	}

	public void setValue(String key, String value) {

		TextView keyView = (TextView) findViewById(R.id.key);
		TextView valueView = (TextView) findViewById(R.id.value);

		String space = getResources().getString(R.string.space);

		// Two- and three-character keys get spacing between their characters, and four-character
		// keys get one trailing space. Keys of any other length are shown as they are.
		if (key.length() == 3) {
			key = key.substring(0, 1) + space + space + key.substring(1, 2)
					+ space + space + key.substring(2, 3) + space;
		} else if (key.length() == 2) {
			key = key.substring(0, 1) + space + space + space + space + space
					+ space + space + space + key.substring(1, 2) + space;
		} else if (key.length() == 4) {
			key = key + space;
		}

		keyView.setText(key + ":");

		valueView.setText(value);

	}

}
