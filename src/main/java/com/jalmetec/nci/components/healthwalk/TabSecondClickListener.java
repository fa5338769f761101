package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.view.View;

/**
 * 第二个排名按钮点击
 *
 */
class TabSecondClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;

/**
 * Constructor
 * @param fragment The owning fragment
 */
TabSecondClickListener(final HealthWalkActionInformationFragment fragment) {
	this.fragment = fragment;
} /* End of constructor. */

/** Override to rearrange the tabs */
public void onClick(final View v) {
	fragment.walkTabIcon.setVisibility(View.INVISIBLE);
	fragment.eventTabIcon.setVisibility(View.VISIBLE);
	fragment.rankTabIcon.setVisibility(View.INVISIBLE);
	fragment.walkTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	fragment.eventTabLabel.setTextColor(Color.parseColor("#3FAFEE"));
	fragment.rankTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	// rankType "1" goes with the second tab. Only its icon is visible, and its label alone is
	// blue.
	fragment.rankType = "1";
	fragment.requestRanking(fragment.rankType);
} /* End of onClick(). */
} /* End of TabSecondClickListener. */
