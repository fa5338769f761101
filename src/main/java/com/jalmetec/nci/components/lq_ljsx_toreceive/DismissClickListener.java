/*
 * Cancel handler for the detail object's bank-card binding dialog. It only dismisses that dialog
 * and leaves the screen and its flags as they are.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;

/**
 * 
 * 关闭拦截
 * 
 */
class DismissClickListener implements View.OnClickListener {
	final AccumulatedInterestReceiveDetail	detail;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param detail
	 */
	DismissClickListener(AccumulatedInterestReceiveDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.bindCardDialog.dismiss();
	}
}
