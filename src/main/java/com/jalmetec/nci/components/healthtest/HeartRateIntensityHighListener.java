/*
 * On click, sets the owning Heart_rate's intensityFactor to 0.8, which its next result()
 * multiplies into the target rate.
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class HeartRateIntensityHighListener implements View.OnClickListener {
	
	final Heart_rate heartRate;

/**
 * 构造
 */
HeartRateIntensityHighListener(Heart_rate heartRate) {
	this.heartRate = heartRate;
}

@Override
public void onClick(View v) {
	
	heartRate.intensityFactor = 0.8;
	
}

}
