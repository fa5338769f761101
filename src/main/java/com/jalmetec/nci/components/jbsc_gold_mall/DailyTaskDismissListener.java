/*
 * Closes the daily-task popup window when its dismiss view is clicked, and does nothing else.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class DailyTaskDismissListener implements View.OnClickListener {
    final DailyTask dailyTask;


    DailyTaskDismissListener(DailyTask dailyTaskp){
        this.dailyTask = dailyTaskp;

    }

    @Override
    public void onClick(View view) {
        dailyTask.popupWindow.dismiss();
    }
}
