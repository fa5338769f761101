/*
 * Opens module "105" from the VIP screen's service button without passing any extra data.
 */
package com.jalmetec.nci.components.vipinfo;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class VipServiceClickListener implements View.OnClickListener {
	final VipInfo vipInfo;

	VipServiceClickListener(VipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}

	@Override
	public void onClick(View v) {
		ModuleLauncher.launchActivity(vipInfo.activity, "105");
	}
}
