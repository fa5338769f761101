package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class SilkRoadRefreshClickListener implements View.OnClickListener {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity;

/**
 * Constructor
 * @param fragment The owning fragment
 */
SilkRoadRefreshClickListener(final Healhtwalk_the_silk_road fragment) {
	this.activity = fragment;
} /* End of constructor. */

/** Override to request join status again. */
public void onClick(final View v) {
	// Every tap sends a new join-status request, so repeated taps send repeated requests.
	this.activity.requestJoinStatus();
	
} /* End of onClick(). */
} /* End of SilkRoadRefreshClickListener. */
