package com.jalmetec.nci.framework;

import com.jalmetec.nci.common.db.UpdateEntity;
import com.jalmetec.nci.common.image.DbUpdater;

/**
 * Runs DbUpdater on whatever thread executes this runnable, with the activity as its context.
 */
class UpdateDbRunnable implements Runnable {
	
	private final UpdateEntity entity;
	final BaseFragmentActivity activity;
	
	UpdateDbRunnable(BaseFragmentActivity activity, UpdateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		DbUpdater updater = new DbUpdater(activity.activity); // 升级
        updater.update(entity);
	}

}
