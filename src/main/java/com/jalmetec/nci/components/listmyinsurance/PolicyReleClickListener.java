/*
 * Click handler for the linked-policy row of the logged-in header. It acts only when UserSession
 * reports a non-null policy count, and then calls ModuleLauncher.launchActivity with the
 * fragment's hostActivity and the string "28"; a null count makes the click do nothing.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.bdgl_policyrele.PolicyReleActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class PolicyReleClickListener implements View.OnClickListener {
	final ListMyInsurance fragment;

	PolicyReleClickListener(ListMyInsurance fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		if(UserSession.getInstance().getPolicyCount()!=null){
			Intent intent = new Intent(fragment.hostActivity,PolicyReleActivity.class);
			ModuleLauncher.launchActivity(fragment.hostActivity, "28");
		}
	}
}
