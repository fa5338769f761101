/*
 * Receives the date from WheelDatePickerDialog, stores it in the owner's shared calendar and
 * writes it as yyyy-MM-dd into the clicked view, which must be a TextView.
 */
package com.jalmetec.nci.common.view;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final DatePickerClickListener owner;
	private final View v;

	DateSetListener(DatePickerClickListener owner, final View v) {
		this.owner = owner;
		this.v = v;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		owner.calendar.set(Calendar.YEAR, year);
		// monthOfYear is 0-based, as Calendar.MONTH uses, so 0 is January.
		owner.calendar.set(Calendar.MONTH, monthOfYear);
		owner.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		((TextView) v).setText(format.format(owner.calendar.getTime()));
	}
}
