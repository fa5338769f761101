/*
 * A horizontal row with one small black TextView showing a Region's name, built fresh for each
 * list position.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 
 * 列表的子项，只显示名称
 */

class NameItemView extends LinearLayout {
	final SimpleNameAdapter adapter;

	public NameItemView(SimpleNameAdapter adapter, Context context, Region city) {
		super(context);
		this.adapter = adapter;

		setOrientation(LinearLayout.HORIZONTAL);

		LayoutParams nameParams = new LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins of 1 on the left and right and 10 on the top and bottom give each row vertical
		// spacing.
		nameParams.setMargins(1, 10, 1, 10);
		TextView name = new TextView(context);
		name.setText(city.getName());
		name.setTextSize(12); // 小字号
		name.setTextColor(0xff000000); // 黑色字体
		this.addView(name, nameParams);
	}
}
