/*
 * Forwards each screen change index to the LPPageControlView it holds through generatePageControl.
 */
package com.jalmetec.nci.common.view;

class PageControlScreenListener implements OnScreenChangeListener {
	final LPPageControlView view;
	
	PageControlScreenListener(LPPageControlView view) {
		this.view = view;
	}

	@Override
	public void onScreenChange(int currentScreen) {
		view.generatePageControl(currentScreen);

	}
}
