/*
 * Maps a tap on the month grid to a day number, using the same calculation as
 * CalendarDayClickListener, then marks that day and requests its reminders.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;
import android.widget.AdapterView;

class DayGridItemClickListener implements AdapterView.OnItemClickListener {

	final EhousekeeperActivity activity;
	
	DayGridItemClickListener(EhousekeeperActivity activity){
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The subtraction skips blank cells before day 1; with firstWeekday 5, position 6 gives
		// day 2.
		activity.selectedDay = position - activity.firstWeekday + 1;
		if (activity.selectedDay > 0) {
			activity.calendarAdapter.setchoiceday(activity.selectedDay);
			activity.calendarAdapter.notifyDataSetChanged();
			// Old reminders are cleared so stale items are not shown while the new request runs.
			activity.reminders = null;
			activity.requestDayFlag(activity.year, activity.month, activity.selectedDay);
			activity.updateDateText();
		}
	}	

}
