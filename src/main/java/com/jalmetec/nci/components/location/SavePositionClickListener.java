/*
 * Click handler for the header's located-city row: it saves the shown city the same way a list
 * pick does, but does nothing while the text is 定位失败, so that text is never stored.
 */
package com.jalmetec.nci.components.location;

import android.view.View;

class SavePositionClickListener implements View.OnClickListener {
	final LocationFragment fragment;

	SavePositionClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LocationFragment.selectedCity = fragment.cityText.getText().toString();
		if (!LocationFragment.selectedCity.equals("定位失败")) {
			fragment.prefsEditor.putString("position", LocationFragment.selectedCity);
			fragment.prefsEditor.commit();
			fragment.activity.topBar.titleView.setText(LocationFragment.selectedCity);
			fragment.hostActivity.finish();

		}

	}

}
