/*
 * Clicking sets heartRateRatio on the Heart_rate object passed to the constructor to 0.55,
 * overwriting any earlier value.
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class HeartRateLowListener implements View.OnClickListener {

	final Heart_rate heartRate;

	HeartRateLowListener(Heart_rate heart_rate)
	{
		super();
		heartRate = heart_rate;
	}

	@Override
	public void onClick(View view)
	{
		heartRate.heartRateRatio = 0.55000000000000004D;
	}
}
