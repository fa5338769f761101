/*
 * Single-method callback that ImageTouchListener invokes when a short one-finger tap ends.
 */
package com.jalmetec.nci.components.onlineserver;

interface ImageClickListener {
	/**
	 * 返回单击
	 */
	public void onClickImagView();
}
