package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

/**
 * 如果已经加入此活动，点击时提示
 *
 */
class SilkRoadDuplicateTapNotice implements View.OnClickListener {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity;

/**
 * Constructor
 * @param fragment The owning fragment
 */
SilkRoadDuplicateTapNotice(final Healhtwalk_the_silk_road fragment) {
	this.activity = fragment;
} /* End of constructor. */

/** Override to provide information */
public void onClick(final View v) {
	// Same message as the other joined notices. A tap shows a long toast and changes nothing.
	Toast.makeText(this.activity.hostActivity, "您好！您已经加入此活动！请勿重复点击，谢谢！",
			Toast.LENGTH_LONG).show();
} /* End of onClick(). */
} /* End of SilkRoadDuplicateTapNotice. */
