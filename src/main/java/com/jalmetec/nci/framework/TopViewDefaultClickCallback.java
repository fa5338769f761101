/*
 * Default actions the top view runs when its TopViewClickHandler returns false for a button.
 */
package com.jalmetec.nci.framework;

public interface TopViewDefaultClickCallback {

	void leftDefaultClick();
	
	void rightDefaultClick();
}
