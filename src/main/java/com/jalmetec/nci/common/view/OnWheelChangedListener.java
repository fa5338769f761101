package com.jalmetec.nci.common.view;

/**
 * Wheel changed listener interface.
 * 广播 wheelview中的条目的改变状态
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed
	 * @param oldValue
	 *            old value
	 * @param newValue
	 *            new value
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
