package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.view.View;

/**
 * 第一个排名按钮点击
 *
 */
class TabFirstClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;

/**
 * Constructor
 * @param fragment The owning fragment
 */
TabFirstClickListener(final HealthWalkActionInformationFragment fragment) {
	this.fragment = fragment;
} /* End of constructor. */

/** Override to rearrange the tabs */
public void onClick(final View v) {
	fragment.walkTabIcon.setVisibility(View.VISIBLE);
	fragment.eventTabIcon.setVisibility(View.INVISIBLE);
	fragment.rankTabIcon.setVisibility(View.INVISIBLE);
	fragment.walkTabLabel.setTextColor(Color.parseColor("#3FAFEE"));
	fragment.eventTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	fragment.rankTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	// rankType "0" goes with the first tab. Exactly one icon is visible, and its label is the
	// highlighted blue.
	fragment.rankType = "0";
	fragment.requestRanking(fragment.rankType);
} /* End of onClick(). */
} /* End of TabFirstClickListener. */
