/*
 * Applies a date picked in the dialog. It stores the year, zero-based month and day on the
 * DateChange, so the next picker opens on that date. It then writes the formatted text to the
 * entry's button and sets that entry's afterDate.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
	final DatePickerOpenListener parent;
	private final Button button;
	private final int index;

	DatePickerDateSetListener(DatePickerOpenListener self, Button button, int index) {
		this.parent = self;
		this.button = button;
		this.index = index;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		parent.change.year = year;
		parent.change.month = monthOfYear;
		parent.change.day = dayOfMonth;
		// Month 0 and day 9 become 01 and 09.
		StringBuilder sb = new StringBuilder().append(parent.change.year).append("-").append((parent.change.month + 1) < 10 ? "0" + (parent.change.month + 1) : (parent.change.month + 1)).append("-").append((parent.change.day < 10) ? "0" + parent.change.day : parent.change.day);
		button.setText(sb);
		parent.change.receiveDates.get(index).put("afterDate",sb.toString());
	}
}
