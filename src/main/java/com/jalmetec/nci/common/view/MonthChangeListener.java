/*
 * When the month wheel moves, rebuilds the day wheel to that month's length for the selected year
 * and clamps the day; day 31 then month index 3 (April) gives 30 days and item 29.
 */
package com.jalmetec.nci.common.view;

class MonthChangeListener implements OnWheelChangedListener {

	final WheelDatePickerDialog dialog;
	MonthChangeListener(final WheelDatePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		int year = dialog.yearWheel.getCurrentItem()
				+ WheelDatePickerDialog.minYear;
		int day = dialog.dayWheel.getCurrentItem() + 1;
		int month = newValue + 1;
		int dayMax = WheelDatePickerDialog.getDaysInMonth(year, month);
		dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, dayMax));
		if (day > dayMax) {
			dialog.dayWheel.setCurrentItem(dayMax - 1);
		}
	}
}
