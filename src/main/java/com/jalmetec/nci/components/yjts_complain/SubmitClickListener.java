/*
 * Handles the form's submit button. validateInput shows its own toast on failure, so only valid
 * input opens a two-button confirm dialog.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 提交按钮--监听器
 *
 */
class SubmitClickListener implements View.OnClickListener {
	
	final Setting_Complaint owner;
	
	SubmitClickListener(Setting_Complaint complaint) {
		this.owner = complaint;
	}

	@Override
	public void onClick(View v) {
		
		if (!owner.validateInput())
			return;
		
		// Stored on the form so ConfirmClickListener can dismiss it through owner.owner.
		owner.confirmDialog = new MessageDialog(owner.hostActivity, 2, "确定", "取消", new ConfirmClickListener(this),
				null, "提示", "是否确定提交");
		owner.confirmDialog.show();
	}
}
