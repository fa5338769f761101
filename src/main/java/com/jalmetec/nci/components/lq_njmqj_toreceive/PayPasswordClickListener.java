/*
 * Confirm button of the no-trade-password dialog on AnnuityReceive. It dismisses the dialog first,
 * then starts the pay SDK password flow for the customer's account id, with PayPasswordCallback
 * receiving the result.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 
 * 设置交易密码 拦截
 * 
 */
class PayPasswordClickListener implements View.OnClickListener {
	final AnnuityReceive	owner;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param owner
	 */
	PayPasswordClickListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	/**
	 * 接口监听
	 */
	@Override
	public void onClick(View v) {
		owner.setPasswordDialog.dismiss();
		// The dialog is already closed when parseInt runs, so a non-integer account id throws with
		// no dialog left on screen.
		PaySdk.payPwdAuth(owner.hostActivity, Integer.parseInt(CustomerInfo.getInstance(owner.hostActivity, null)
				.getAcctID()), null, new PayPasswordCallback(this));
	}
}
