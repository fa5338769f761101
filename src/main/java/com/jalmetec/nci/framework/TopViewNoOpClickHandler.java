/*
 * Handler that declines both buttons by returning false, so the top view always falls back to its
 * default left and right actions.
 */
package com.jalmetec.nci.framework;

class TopViewNoOpClickHandler implements TopViewClickHandler {

	final TopView topView;
	
	TopViewNoOpClickHandler(TopView topView) {
		this.topView = topView;
	}
	
	public boolean leftClick() {
		return false;
	}

	public boolean rightClick() {
		return false;
	}

}
