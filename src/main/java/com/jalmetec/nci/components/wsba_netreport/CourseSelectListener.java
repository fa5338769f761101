package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;
import android.widget.AdapterView;

public class CourseSelectListener implements AdapterView.OnItemSelectedListener {

	final NetReportActivity activity;

	public CourseSelectListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item's name goes to courseName and its pcode to courseCode; an empty
		// selection keeps both earlier values.
		activity.courseName = ((OptionItem) parent.getItemAtPosition(position)).getName();
		activity.courseCode=((OptionItem) parent.getItemAtPosition(position)).getPcode();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
