/*
 * Handles the query button: clears the container, copies both date texts into ShaQueFragment,
 * sends the query unless the range is reversed, then re-adds the form so results append below it.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class QueryClickListener implements View.OnClickListener {
	private final View addView;
	final ShaQueFragment shaQueFragment;

	QueryClickListener(ShaQueFragment shaQueFragment, View v) {
		this.shaQueFragment = shaQueFragment;
		addView = v;
	}

	@Override
	public void onClick(View view) {
		shaQueFragment.container.removeAllViews();
		shaQueFragment.startDate = shaQueFragment.startDateView.getText()
				.toString();
		shaQueFragment.endDate = shaQueFragment.endDateView.getText()
				.toString();
		long result = PhoneValidator.timeDistance(
				shaQueFragment.startDate, shaQueFragment.endDate);
		// A negative distance means the start date is later than the end date; the request is
		// skipped and only a toast is shown.
		if (result < 0) {
			Toast.makeText(shaQueFragment.hostActivity, "起始日期应该小于结束日期",
					Toast.LENGTH_SHORT).show();
		} else {
			shaQueFragment.queryBonusRecords();
		}
		shaQueFragment.container.addView(addView);
	}
}
