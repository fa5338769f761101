package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;
import android.widget.AdapterView;

public class SexSelectListener implements AdapterView.OnItemSelectedListener {

	final NetReportActivity activity;

	public SexSelectListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item's name goes to sexName and its pcode to sexCode; an empty selection keeps
		// both earlier values.
		activity.sexName = ((OptionItem) parent.getItemAtPosition(position)).getName();
		activity.sexCode=((OptionItem) parent.getItemAtPosition(position)).getPcode();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
