/*
 * Item click handler for the city list that reads either the search results or the lettered city
 * list, depending on inSearchMode; a chosen city is saved, shown in the title, and ends the host
 * activity.
 */
package com.jalmetec.nci.components.location;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final LocationFragment fragment;

	CityItemClickListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> list, View listItem, int itemIndex,
			long id) {
		if (fragment.inSearchMode) {
			// In search mode the item index is used directly as an index into searchResults, with
			// no header offset.
			LocationFragment.selectedCity = fragment.searchResults.get(itemIndex);
			fragment.prefsEditor.putString("position", LocationFragment.selectedCity);
			fragment.prefsEditor.commit();
			fragment.activity.topBar.titleView.setText(LocationFragment.selectedCity);
			fragment.hostActivity.finish();
		} else {

			// position 0 is the list header; single-character entries are letter headers
			if (itemIndex - 1 > 0) {
				String cityName = fragment.cityNames.get(itemIndex - 1);
				if (cityName.length() > 1) {
					LocationFragment.selectedCity = cityName;
					fragment.prefsEditor.putString("position", LocationFragment.selectedCity);
					fragment.prefsEditor.commit();
					fragment.activity.topBar.titleView.setText(LocationFragment.selectedCity);
					fragment.hostActivity.finish();
				}
			}
		}

	}

}
