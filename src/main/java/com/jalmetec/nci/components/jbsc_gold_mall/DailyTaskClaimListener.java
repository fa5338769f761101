/*
 * Click handler that asks DailyTask to claim the one task it was built with, but only while
 * dailyTask.canClaim is true. DailyTaskClaimCallback clears that flag after a successful claim.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class DailyTaskClaimListener implements View.OnClickListener {

    final DailyTask dailyTask;

	private final DailyTaskBean item;

	DailyTaskClaimListener(DailyTask dailyTask, DailyTaskBean object) {
	    super();
        this.dailyTask = dailyTask;
	    item = object;
	}

	@Override
	public void onClick(View v) {
		if(dailyTask.canClaim) {
			dailyTask.claimTask(item);
		}
	}

}
