package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

/**
 * Used once the event is joined. A tap only shows a long toast and sends no request.
 */
class SilkRoadAlreadyJoinedToast implements View.OnClickListener {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity;

/**
 * Constructor
 * @param fragment The owning fragment
 */
SilkRoadAlreadyJoinedToast(final Healhtwalk_the_silk_road fragment) {
	this.activity = fragment;
}

/** Override to provide information */
public void onClick(final View v) {
	Toast.makeText(this.activity.hostActivity, "您好！您已经加入此活动！请勿重复点击，谢谢！",
			Toast.LENGTH_LONG).show();
} /* End of onClick(). */
} /* End of SilkRoadAlreadyJoinedToast. */
