/*
 * Takes a date from the date picker dialog and, if its year is inside the supported range, makes
 * it the current year, month and selected day. It then redraws the calendar and asks for that
 * day's data. Years outside the range only bring up an error dialog.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalmetec.nci.common.view.MessageDialog;

class DatePickListener implements DatePickerDialog.OnDateSetListener {

	final EhousekeeperActivity activity;
	
	DatePickListener(EhousekeeperActivity activity){
		this.activity = activity;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The range is inclusive, so 1901 and 2049 are accepted and 1900 is rejected.
		if (year < 1901 || year > 2049) {
			// The error dialog is shown only while the activity's flag is set.
			if(activity.flag){
				activity.messageDialog = new MessageDialog(
						activity.activity, 1,
						"确定", null, null, null, "错误日期", "跳转日期范围(1901/1/1-2049/12/31)");
				activity.messageDialog.show();
				if (activity.messageDialog == null
						|| !activity.messageDialog
								.isShowing()) {
					// 显示对话框
					activity.messageDialog.show();
					activity.flag = false;
				}
			}
		} else {
			activity.year = year;
			// The picker's month counts from 0, so March arrives as 2 and is stored as 3.
			activity.month = monthOfYear + 1;
			activity.day = dayOfMonth;
			// The picked day also becomes the selected day, so the grid highlight and the day
			// request match the picker.
			activity.selectedDay = activity.day;
			activity.updateDateText();
			activity.drawMonth(0);
			activity.requestDayFlag(activity.year, activity.month, activity.selectedDay);
		}
	}
}
