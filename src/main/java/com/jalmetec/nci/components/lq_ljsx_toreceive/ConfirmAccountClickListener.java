/*
 * Confirm button of the bank-card binding dialog on the detail screen. It sets the detail's
 * popOnResume flag, asks the pay SDK for the current customer's account info, and then closes the
 * binding dialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 
 * 确认银行账户拦截类
 * 
 */
class ConfirmAccountClickListener implements View.OnClickListener {
	final AccumulatedInterestReceiveDetail	detail;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param detail
	 */
	ConfirmAccountClickListener(AccumulatedInterestReceiveDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.popOnResume = true;
		// getAcctID must hold a decimal integer. Otherwise parseInt throws NumberFormatException
		// before dismiss runs, and the dialog stays open.
		PaySdk.accountInfo(detail.hostActivity, Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null)
				.getAcctID()), new DetailAccountInfoCallback(this));
		detail.bindCardDialog.dismiss();
	}
}
