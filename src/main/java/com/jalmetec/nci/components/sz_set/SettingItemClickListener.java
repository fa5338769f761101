/*
 * Passes the tapped row's view id to SetFragment.open, which picks the page; one instance serves
 * all three rows.
 */
package com.jalmetec.nci.components.sz_set;

import android.view.View;

class SettingItemClickListener implements View.OnClickListener {

	final SetFragment fragment;

	SettingItemClickListener(SetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.open(v.getId());
	}
}
