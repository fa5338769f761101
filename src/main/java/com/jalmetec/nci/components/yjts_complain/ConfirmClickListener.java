/*
 * Reacts to 确定 in the confirm dialog that SubmitClickListener opens. It reaches the form through
 * that listener's owner, closes the dialog, then sends the complaint.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

/**
 * 输入检测有效之后  --提交用户的投诉输入-- 弹出 “确定”  “取消”  的对话框  点击确定后的响应事件
 * 
 *
 */
class ConfirmClickListener implements View.OnClickListener {
	
	final SubmitClickListener owner;
	
	ConfirmClickListener(SubmitClickListener submitClickListener) {
		this.owner = submitClickListener;
	}

	@Override
	public void onClick(View v) {
		
		owner.owner.confirmDialog.dismiss();//关闭确认提交对话框
		owner.owner.submitComplaint();
		
	}

}
