/*
 * Click handler that asks the owner to fetch the user's join status again through
 * requestJoinStatus.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

/**
 *刷新点击事件 
 */
class EgyptRefreshClickListener implements View.OnClickListener {
	final Healthwalk_walking_egypt owner;

	EgyptRefreshClickListener(Healthwalk_walking_egypt healthwalkWalkingEgypt) {
		super();
		owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onClick(View view) {
		//请求是否参加活动的状态
		owner.requestJoinStatus();
	}
}
