/*
 * Result callback for the pay SDK password flow started from AnnuityReceive. Whatever the result,
 * it launches module "10019" through ModuleLauncher from the owner fragment's host activity.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayPasswordCallback implements ResultCallback {
	/**
	 * 交易密码设置结果监听
	 */
	final PayPasswordClickListener	payClick;

	PayPasswordCallback(PayPasswordClickListener payClick) {
		this.payClick = payClick;
	}

	@Override
	public void onResult(CallbackResult result) {
		ModuleLauncher.launchActivity(payClick.owner.hostActivity, "10019");
	}
}
