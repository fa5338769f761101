/*
 * Back-button handler for PolicySurrender. It pops the top back-stack entry at once, returning to
 * the page below.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;

class SurrenderBackListener implements View.OnClickListener {
	final PolicySurrender surrender;

	SurrenderBackListener(PolicySurrender surrender) {
		this.surrender = surrender;
	}

	@Override
	public void onClick(View v) {
		surrender.fragmentManager.popBackStackImmediate();
	}
}
