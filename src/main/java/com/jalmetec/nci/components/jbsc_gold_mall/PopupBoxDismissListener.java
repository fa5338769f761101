package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

/**
 * Closes the DailyTask dialog and leaves the claim state untouched.
 */
class PopupBoxDismissListener implements View.OnClickListener {

	final DailyTask dailyTask;
	
	PopupBoxDismissListener(DailyTask dailyTask) {
	    super();
        this.dailyTask = dailyTask;
	}

	@Override
	public void onClick(View view) {
		dailyTask.popupWindow.dismiss();
	}

}
