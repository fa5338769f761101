/*
 * Opens a popup with the details of a tapped reminder from the day list. The popup is placed at
 * the top centre of the main layout, just below the status bar.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

class DayDetailItemClickListener implements AdapterView.OnItemClickListener {

	final EhousekeeperActivity activity;
	
	DayDetailItemClickListener(EhousekeeperActivity activity){
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps are ignored while no reminder list has loaded, for example after a failed request.
		if(activity.reminders==null){
			return ;
		}
		MemoItem memo =(MemoItem) activity.reminders.get(position);
		Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The top of the visible display frame is the status bar height, which is used as the
        // popup's y offset.
        int statusBarHeight = r.top;
        
        // An InfoFlag of "5" opens the popup in mode 2, and every other flag opens it in mode 1.
        if(memo.getInfoFlag().equals("5")){
        	activity.memoPopup = new MemoPopupWindow(activity.activity,memo,activity.year,activity.month,activity.selectedDay, 2);
        }else{
        	activity.memoPopup = new MemoPopupWindow(activity.activity,memo,activity.year,activity.month,activity.selectedDay, 1);
        }
		
		// The popup keeps the current year, month and selected day, so it belongs to the day shown
		// when it opened.
		activity.memoPopup.showAtLocation((View) activity.activity.findViewById(R.id.mainlayout), Gravity.CENTER_HORIZONTAL|Gravity.TOP,0, statusBarHeight);
	}	
}
