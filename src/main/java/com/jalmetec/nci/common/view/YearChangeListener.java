/*
 * When the year wheel moves, rebuilds the day wheel for the new year and current month and clamps
 * the day; day 29 of month 2 moving to a non-leap year becomes item 27.
 */
package com.jalmetec.nci.common.view;

class YearChangeListener implements OnWheelChangedListener {

	final WheelDatePickerDialog dialog;
	
	YearChangeListener(WheelDatePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		int year = WheelDatePickerDialog.minYear + newValue;
		int month = dialog.monthWheel.getCurrentItem() + 1;
		int day = dialog.dayWheel.getCurrentItem() + 1;
		int dayMax = WheelDatePickerDialog.getDaysInMonth(year, month);
		dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, dayMax));
		if (day > dayMax) {
			dialog.dayWheel.setCurrentItem(dayMax - 1);
		}
	}
}
