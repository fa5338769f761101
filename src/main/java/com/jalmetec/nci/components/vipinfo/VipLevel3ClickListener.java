/*
 * Opens module "52" for the level-3 card button. It puts the current session VIP level under
 * "flag", reading it on each click rather than at construction.
 */
package com.jalmetec.nci.components.vipinfo;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.ModuleLauncher;

class VipLevel3ClickListener implements View.OnClickListener {
	final VipInfo vipInfo;

	VipLevel3ClickListener(VipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("flag", UserSession.getInstance().getVipLevel());
		ModuleLauncher.launchActivity(vipInfo.activity, "52", bundle); // 跳转到VIP相关信息

	}
}
