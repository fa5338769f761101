package com.jalmetec.nci.components.location;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box: typed text lists the cities whose name starts with it, without the list header;
 * clearing it brings back the header and the full A–Z list.
 */
class CitySearchTextWatcher implements TextWatcher {
	final LocationFragment fragment;

	CitySearchTextWatcher(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString().trim();
		if (text.length() > 0) {
			fragment.loadCitiesByPrefix(fragment.app.db, text);
			if (!fragment.inSearchMode) {
				fragment.inSearchMode = true;
				fragment.cityListView.removeHeaderView(fragment.headerView);
				fragment.cityListView.setAdapter(fragment.searchAdapter);
			} else {
				fragment.searchAdapter.notifyDataSetChanged();
			}
		} else if (fragment.inSearchMode) {
			fragment.inSearchMode = false;
			fragment.cityListView.addHeaderView(fragment.headerView);
			fragment.cityListView.setAdapter(fragment.cityAdapter);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
