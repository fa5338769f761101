package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

/**
 * Empties every free-text field of the report form; spinner choices and the values they stored on
 * the activity stay as they were.
 */
class ClearFieldsClickListener implements View.OnClickListener {

	final NetReportActivity activity;

	ClearFieldsClickListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.reporterNameEdit.setText("");
		activity.accidentNameEdit.setText("");
		activity.policyNoEdit.setText("");
		activity.idNoEdit.setText("");
		activity.descriptionEdit.setText("");
		activity.mobileEdit.setText("");
		activity.telephoneEdit.setText("");
		activity.accidentPlaceEdit.setText("");
		activity.hospitalEdit.setText("");
	}

}
