/*
 * Starts the change request, then disables the submit button and greys it so that another tap does
 * not send the change again.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;

import com.jalmetec.nci.R;

//提交按钮监听器
class SubmitChangeListener implements View.OnClickListener {
	final InsuredInfoChangePreview preview;

	SubmitChangeListener(InsuredInfoChangePreview preview) {
		this.preview = preview;
	}

	@Override
	public void onClick(View v) {
		preview.submitChange();
		// The button is disabled right after the request starts, before any response arrives.
		preview.submitButton.setClickable(false);
		preview.submitButton.setBackgroundResource(R.drawable.common_btn_grey);
	}

}
