package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

//任务列表Item点击事件，弹出对应任务的弹窗
class DailyTaskItemClickListener implements AdapterView.OnItemClickListener {

    final DailyTask fragment;

    DailyTaskItemClickListener(DailyTask fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored. Position n maps to tasks index n-1, so position 3 opens
        // tasks.get(2).
        if(position!=0){
            // A tap while the popup is already showing is ignored. initPopup runs before the new task
            // is selected.
            if(!fragment.popupWindow.isShowing()){
                fragment.initPopup();
                fragment.showTask((DailyTaskBean)fragment.tasks.get(position-1));
                fragment.popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
            }
        }
    }
}
