package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class SilkRoadRetryClickListener implements View.OnClickListener {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity;

/**
 * Constructor
 * @param fragment The owning fragment
 */
SilkRoadRetryClickListener(final Healhtwalk_the_silk_road fragment) {
	this.activity = fragment;
} /* End of constructor. */

/** Override to request join status again. */
public void onClick(final View v) {
	// Same action as the refresh listener: each tap sends the join-status request again.
	activity.requestJoinStatus();
	
} /* End of onClick(). */
} /* End of SilkRoadRetryClickListener. */
