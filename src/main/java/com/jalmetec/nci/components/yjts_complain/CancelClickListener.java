/*
 * Handles the 确定 button of the dialog shown once a complaint submission has a result: it closes
 * that dialog, then immediately pops the fragment back stack.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

/**
 * 提交投诉  有了结果后  点击弹出的对话框中的“确定”按钮的响应事件
 *
 */
class CancelClickListener implements View.OnClickListener {

	final ConfirmResultCallback owner;
	
	CancelClickListener(ConfirmResultCallback confirmResultCallback) {
		this.owner = confirmResultCallback;
		
	}

	@Override
	public void onClick(View v) {
		owner.complaint.resultDialog.dismiss();
		owner.complaint.fragmentManager.popBackStackImmediate();
		
	}

}
