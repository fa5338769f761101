package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.view.View;

/**
 * 第三个排名按钮点击
 *
 */
class TabThirdClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;

/**
 * Constructor
 * @param fragment The owning fragment
 */
TabThirdClickListener(final HealthWalkActionInformationFragment fragment) {
	this.fragment = fragment;
} /* End of constructor. */

/** Override to rearrange the tabs */
public void onClick(final View v) {
	fragment.walkTabIcon.setVisibility(View.INVISIBLE);
	fragment.eventTabIcon.setVisibility(View.INVISIBLE);
	fragment.rankTabIcon.setVisibility(View.VISIBLE);
	fragment.walkTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	fragment.eventTabLabel.setTextColor(Color.parseColor("#4D4D4D"));
	fragment.rankTabLabel.setTextColor(Color.parseColor("#3FAFEE"));
	// rankType "2" goes with the third tab. Only its icon is visible, and its label alone is blue.
	fragment.rankType = "2";
	fragment.requestRanking(fragment.rankType);
} /* End of onClick(). */
} /* End of TabThirdClickListener. */
