package com.jalmetec.nci.framework;

import com.jalmetec.nci.common.db.UpdateEntity;
import com.jalmetec.nci.common.image.UpdatePrompt;

/**
 * Runs UpdatePrompt on whatever thread executes this runnable, with the activity as its context.
 */
class UpdatePromptRunnable implements Runnable {
	
	private final UpdateEntity entity;
	final BaseFragmentActivity activity;
	
	UpdatePromptRunnable(BaseFragmentActivity activity, UpdateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		UpdatePrompt updater = new UpdatePrompt(activity.activity); // 升级
        updater.update(entity);
	}

}
