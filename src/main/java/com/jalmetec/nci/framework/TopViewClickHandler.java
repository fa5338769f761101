/*
 * Client hooks for the top view's left and right buttons. Returning true suppresses the default
 * action.
 */
package com.jalmetec.nci.framework;

public interface TopViewClickHandler {
	
	boolean leftClick();

	boolean rightClick();

}
