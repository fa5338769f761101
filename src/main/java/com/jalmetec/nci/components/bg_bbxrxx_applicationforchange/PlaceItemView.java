/*
 * Row view for PlaceAdapter. It is a horizontal LinearLayout holding one TextView with the item's
 * name in 12sp black text, sized to its content, with 10px top and bottom margins and 1px side
 * margins.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

class PlaceItemView extends LinearLayout {
	final PlaceAdapter adapter;

	public PlaceItemView(PlaceAdapter adapter, Context context, PlaceItem item) {
		super(context);
		this.adapter = adapter;
		this.setOrientation(HORIZONTAL);
		TextView PlaceName = null;
		LayoutParams layoutParams;
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(1, 10, 1, 10);
		PlaceName = new TextView(context);
		PlaceName.setText(item.getName());
		PlaceName.setTextSize(12);
		PlaceName.setTextColor(Color.BLACK);
		addView(PlaceName, layoutParams);
	}
}
