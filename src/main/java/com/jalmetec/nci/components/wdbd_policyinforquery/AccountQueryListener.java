package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class AccountQueryListener implements OnClickListener {

	final PolicyInforQuery query;

	AccountQueryListener(PolicyInforQuery query) {
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		// A new Bundle on each click replaces query.activityArgs, so no key from an earlier launch
		// carries over.
		query.activityArgs = new Bundle();
		query.activityArgs.putString("policyNo", query.policyNo);
		ModuleLauncher.launchActivity(query.hostActivity, "10017",
				query.activityArgs);
		// Storing null removes the key; commit() writes synchronously on this thread.
		query.hostActivity
				.getSharedPreferences("position_click", Activity.MODE_PRIVATE)
				.edit().putString("position_click_po", null).commit();
	}
}
