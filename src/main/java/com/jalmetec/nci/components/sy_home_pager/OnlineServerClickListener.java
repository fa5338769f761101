/*
 * Opens AutoOnlineServerActivity from the home fragment's host activity with the extra "from" set
 * to "HomeFragment"; the fragment's own startActivity launches it.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.onlineserver_auto.AutoOnlineServerActivity;

class OnlineServerClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	OnlineServerClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.fragment.hostActivity, AutoOnlineServerActivity.class);
		intent.putExtra("from", "HomeFragment");
		this.fragment.startActivity(intent);
	}
}
