package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;
import android.widget.AdapterView;

public class NameCodeSelectListener implements AdapterView.OnItemSelectedListener {

	final NetReportActivity activity;

	public NameCodeSelectListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item's name goes to agregCode and its pcode to nameCode; an empty
		// selection keeps both earlier values.
		activity.agregCode = ((OptionItem) parent.getItemAtPosition(position)).getName();
		activity.nameCode=((OptionItem) parent.getItemAtPosition(position)).getPcode();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
