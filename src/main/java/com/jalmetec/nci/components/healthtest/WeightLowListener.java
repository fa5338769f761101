/*
 * Clicking sets adjustment on the Weight object passed to the constructor to 0.6, replacing its
 * earlier value.
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class WeightLowListener implements android.view.View.OnClickListener {

	final Weight weight;

	WeightLowListener(Weight view)
	{
		super();
		weight = view;
	}

	@Override
	public void onClick(View view)
	{
		weight.adjustment = 0.59999999999999998D;
	}
}
