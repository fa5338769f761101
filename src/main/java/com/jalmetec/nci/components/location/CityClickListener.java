/*
 * Click handler for the hot-city cells: it saves the cell's text as the selected city under the
 * "position" preference, commits it, shows it in the top bar title and finishes the host activity.
 */
package com.jalmetec.nci.components.location;

import android.view.View;
import android.widget.TextView;

class CityClickListener implements View.OnClickListener {
	final LocationFragment fragment;

	CityClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LocationFragment.selectedCity = ((TextView) v).getText().toString();
		fragment.prefsEditor.putString("position", LocationFragment.selectedCity);
		fragment.prefsEditor.commit();
		fragment.activity.topBar.titleView.setText(LocationFragment.selectedCity);
		fragment.hostActivity.finish();

	}

}
