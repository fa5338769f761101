package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

/**
 * Closes the DailyTask dialog and leaves the claim state untouched.
 */
class DailyTaskDismissListener2 implements View.OnClickListener {

	final DailyTask dailyTask;
	
	DailyTaskDismissListener2(DailyTask dailyTask) {
	    super();
        this.dailyTask = dailyTask;
	}

	@Override
	public void onClick(View view) {
		dailyTask.popupWindow.dismiss();
	}

}
