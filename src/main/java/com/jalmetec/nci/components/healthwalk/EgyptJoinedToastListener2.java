/*
 * Click handler that shows the same long already-joined toast as EgyptJoinedToastListener on the
 * owner's host activity.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

class EgyptJoinedToastListener2 implements View.OnClickListener {
	final Healthwalk_walking_egypt owner;

	EgyptJoinedToastListener2(Healthwalk_walking_egypt healthwalkWalkingEgypt) {
		owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onClick(View view) {
		Toast.makeText(owner.hostActivity, "您好！您已经加入此活动！请勿重复点击，谢谢！",
				Toast.LENGTH_LONG).show();
	}
}
