/*
 * Click handler that shows a long toast on the owner's host activity, telling the user they
 * already joined the event and should not tap again.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

/**
 * 已参加的点击事件提示框 
 */
class EgyptJoinedToastListener implements View.OnClickListener {
	final Healthwalk_walking_egypt owner;

	EgyptJoinedToastListener(Healthwalk_walking_egypt healthwalkWalkingEgypt) {
		super();
		owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onClick(View view) {
		Toast.makeText(owner.hostActivity, "您好！您已经加入此活动！请勿重复点击，谢谢！",
				Toast.LENGTH_LONG).show();
	}
}
