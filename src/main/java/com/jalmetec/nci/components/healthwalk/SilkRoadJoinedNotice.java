package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

/**
 * 如果已经加入此活动，点击时提示
 *
 */
class SilkRoadJoinedNotice implements View.OnClickListener {
	/** The owning fragment */
	private final Healhtwalk_the_silk_road activity;
	
	/**
	 * 加入活动提示Constructor
	 * @param fragment The owning fragment
	 */
	SilkRoadJoinedNotice(final Healhtwalk_the_silk_road fragment) {
		this.activity = fragment;
	}
	
	/**提示信息 */
	public void onClick(final View v) {
		// hostActivity is the toast context. The tap changes no state and sends nothing.
		Toast.makeText(this.activity.hostActivity, "您好！您已经加入此活动！请勿重复点击，谢谢！",
				Toast.LENGTH_LONG).show();
	} /* End of onClick(). */
} /* End of SilkRoadJoinedNotice. */
