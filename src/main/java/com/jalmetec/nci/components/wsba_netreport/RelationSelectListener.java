package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;
import android.widget.AdapterView;

public class RelationSelectListener implements AdapterView.OnItemSelectedListener {

	final NetReportActivity activity;

	public RelationSelectListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the item's name is stored, into relationName; its pcode is not used, and an empty
		// selection keeps the old value.
		activity.relationName = ((OptionItem) parent.getItemAtPosition(position)).getName();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
