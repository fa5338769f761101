/*
 * Resets the report form: each click blanks the nine text inputs held by the given
 * NetReportActivity, while values stored by the selection listeners, such as courseName, stay as
 * they are.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

class ClearFieldsClickListener implements View.OnClickListener {

	final NetReportActivity activity;

	ClearFieldsClickListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.accidentReporter.setText("");
		activity.caseReporter.setText("");
		activity.policyNo.setText("");
		activity.idcard.setText("");
		activity.descriptionTv.setText("");
		activity.mobileNoTv.setText("");
		activity.phoneNoTv.setText("");
		activity.accidentPlace.setText("");
		activity.hospitalName.setText("");
	}

}
