package com.jalmetec.nci.components.lq_ljsx_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 
 * 银行账户设置回调
 * 
 */
class DetailAccountInfoCallback implements ResultCallback {

	/**
	 * onResult is empty, so nothing here reacts to what the account screen returns.
	 */
	final ConfirmAccountClickListener	clickListener;

	/**
	 * 
	 * 
	 * 构造函数
	 * 
	 * @param clickListener
	 */
	DetailAccountInfoCallback(ConfirmAccountClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * 回调结果
	 */
	@Override
	public void onResult(CallbackResult result) {
	}
}
