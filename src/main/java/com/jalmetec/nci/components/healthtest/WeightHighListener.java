/*
 * Clicking sets adjustment on the Weight object passed to the constructor to 0.8, replacing its
 * earlier value.
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class WeightHighListener implements View.OnClickListener {

	final Weight weight;

	WeightHighListener(Weight view)
	{
		super();
		weight = view;
	}

	@Override
	public void onClick(View view)
	{
		weight.adjustment = 0.80000000000000004D;
	}
}
