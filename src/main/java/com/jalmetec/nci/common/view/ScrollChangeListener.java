/*
 * Listener with two callbacks: OnViewChange gets an int, OnTouchRightEnd none.
 */
package com.jalmetec.nci.common.view;

public interface ScrollChangeListener {
	public void OnViewChange(int view);

	public void OnTouchRightEnd();
}
