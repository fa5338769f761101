/*
 * Click handler that, like EgyptRefreshClickListener, only calls the owner's requestJoinStatus.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class EgyptReloadClickListener implements View.OnClickListener {
	final Healthwalk_walking_egypt owner;

	EgyptReloadClickListener(Healthwalk_walking_egypt healthwalkWalkingEgypt) {
		owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onClick(View view) {
		//该用户是否已参加该活动
		owner.requestJoinStatus();
	}
}
