/*
 * Opens a date picker for one entry when its button is clicked. The picker starts on the
 * DateChange's shared year, month and day, and the set-listener receives the button and the entry
 * index.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;

class DatePickerOpenListener implements View.OnClickListener {

	final DateChange change;
	private final Button button;
	private final int index;

	DatePickerOpenListener(DateChange self, Button button, int index) {
		this.change = self;
		this.button = button;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		DatePickerDialog dpd = new DatePickerDialog(change.hostActivity,
				new DatePickerDateSetListener(this,button,index), change.year, change.month, change.day);
		dpd.show();
	}
}
