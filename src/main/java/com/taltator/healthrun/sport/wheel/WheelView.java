/*
 * Narrows the health-walk wheel's adapter setter to ArrayWheelAdapter; setViewAdapter only
 * forwards to the inherited setAdapter and keeps no state of its own.
 */
package com.taltator.healthrun.sport.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.taltator.healthrun.sport.wheel.adapter.ArrayWheelAdapter;

/**
 * The health-walk wheel, taking its items from an ArrayWheelAdapter.
 */
public class WheelView extends com.jalmetec.nci.components.healthwalk.WheelView {

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		setAdapter(adapter);
	}
}
