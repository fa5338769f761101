/*
 * Sends the change request from the preview page, then disables the confirm button so further taps
 * do nothing.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

/** 
 * 确认变更按钮触发事件
 */
class ConfirmClickListener implements OnClickListener {
	
	final ApplicantInfoChangePreview preview;
	
	ConfirmClickListener(ApplicantInfoChangePreview preview) {
		this.preview = preview;
	}
	
	@Override
	public void onClick(View v) {
		preview.submitChange();
		// submitChange runs first; nothing in this listener turns the button back on.
		preview.confirmButton.setClickable(false);
		preview.confirmButton.setBackgroundResource(R.drawable.ic_button);// 防止连续点击确认变更按钮
	}
	
}
