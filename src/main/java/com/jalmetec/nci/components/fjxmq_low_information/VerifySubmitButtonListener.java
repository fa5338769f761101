/*
 * Sends the change once per tap: it calls submitChange on the verify page, then makes the button
 * unclickable and switches it to the green background; nothing here re-enables it.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

import com.jalmetec.nci.R;

/*提交按钮事件*/
class VerifySubmitButtonListener implements View.OnClickListener {
	final  AccessoryRiskCopiesChangeVerify  owner;

	VerifySubmitButtonListener( AccessoryRiskCopiesChangeVerify   owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		
		owner.submitChange();
		owner.submitButton.setClickable(false);
		owner.submitButton.setBackgroundResource(R.drawable.nci_btn_green);
		
	}
	
}
