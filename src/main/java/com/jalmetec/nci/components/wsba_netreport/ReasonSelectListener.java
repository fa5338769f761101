package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;
import android.widget.AdapterView;

public class ReasonSelectListener implements AdapterView.OnItemSelectedListener {

	final NetReportActivity activity;

	public ReasonSelectListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item's name goes to reasonName and its pcode to reasonCode; an empty
		// selection keeps both earlier values.
		activity.reasonName = ((OptionItem) parent.getItemAtPosition(position)).getName();
		activity.reasonCode=((OptionItem) parent.getItemAtPosition(position)).getPcode();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
