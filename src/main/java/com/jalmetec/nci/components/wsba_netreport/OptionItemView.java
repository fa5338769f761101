/*
 * Row view for a spinner option: a horizontal LinearLayout holding one black 12sp TextView with
 * the option's name.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

class OptionItemView extends LinearLayout{
	final OptionAdapter adapter;

	public OptionItemView(OptionAdapter adapter,Context context,OptionItem item){
		super(context);
		this.adapter=adapter;
		this.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels: 1 on the left and right, 10 above and below the text.
		pa.setMargins(1, 10, 1, 10);
		
		TextView t = new TextView(context);
		t.setText(item.getName());
		t.setTextSize(12f);
		t.setTextColor(Color.BLACK);
		this.addView(t,pa);
	}

	
}
