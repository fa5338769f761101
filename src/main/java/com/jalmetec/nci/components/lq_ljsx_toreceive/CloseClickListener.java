/*
 * Closes the dialog held by the given detail object and then finishes that object's host activity,
 * so one click leaves the whole screen rather than only the dialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;

/**
 * 
 * 文件名：CloseClickListener.java 描述：对话框中点击关闭拦截
 * 
 */
class CloseClickListener implements View.OnClickListener {
	final AccumulatedInterestReceiveDetail	detail;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param accumulatedInterestReceiveDetail
	 */
	CloseClickListener(AccumulatedInterestReceiveDetail accumulatedInterestReceiveDetail) {
		detail = accumulatedInterestReceiveDetail;
	}

	@Override
	public void onClick(View v) {
		detail.dialog.dismiss();
		detail.hostActivity.finish();
	}
}
