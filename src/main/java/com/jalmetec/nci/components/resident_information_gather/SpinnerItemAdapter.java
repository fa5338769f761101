package com.jalmetec.nci.components.resident_information_gather;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The text options of a spinner; add(item, index) puts the placeholder in front.
 */
class SpinnerItemAdapter extends ArrayAdapter<String> {

	SpinnerItemAdapter(Context context) {
		super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}

	void add(String item, int index) {
		insert(item, index);
	}
}
