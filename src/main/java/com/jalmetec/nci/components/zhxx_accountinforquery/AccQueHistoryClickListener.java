/*
 * Reads the two date views into the fragment and rejects a range that PhoneValidator.timeDistance
 * scores below zero, showing a toast. Otherwise it replaces the form with AccQueHisFragment and
 * adds the change to the back stack. accountInfo is set by then, because init builds this button
 * only after a ResultCode 0 reply.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;

class AccQueHistoryClickListener implements View.OnClickListener {

	final AccQueFragment fragment;

	AccQueHistoryClickListener(AccQueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startDate = fragment.startDateView.getText().toString();
		fragment.endDate = fragment.endDateView.getText().toString();
		if (PhoneValidator.timeDistance(fragment.startDate, fragment.endDate) < 0) {
			Toast.makeText(fragment.hostActivity,
					"起始日期应该小于结束日期", Toast.LENGTH_SHORT).show();
			return;
		}
		fragment.fragmentManager
				.beginTransaction()
				.replace(
						R.id.MainFragmentLayout,
						new AccQueHisFragment(fragment.policyNo,
								fragment.startDate, fragment.endDate, fragment.accountInfo.get("accType"), fragment.accountInfo.get("insuAccNo")))
				.addToBackStack("AccQueFragment").commit();
	}

}
