/*
 * On click, sets the owning Heart_rate's intensityFactor back to its starting 0.6, for its next
 * result().
 */
package com.jalmetec.nci.components.healthtest;

import android.view.View;

class HeartRateIntensityLowListener implements View.OnClickListener {
	
final Heart_rate heartRate;

/**
 * 构造
 */
HeartRateIntensityLowListener(Heart_rate heartRate) {
	this.heartRate = heartRate;
}

@Override
public void onClick(View v) {
	
	heartRate.intensityFactor = 0.6;
	
}

}
