/*
 * Handles the submit button. If PhoneValidator.age gives under 18 for the birthday, a message is
 * shown and nothing is sent. Otherwise the fragment's submitJson is posted as tradePwdQuery and
 * TradePwdCallback handles the reply.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;

class SubmitClickListener implements OnClickListener {

	final CustomerInforAssociatedSubmit owner;

	SubmitClickListener(CustomerInforAssociatedSubmit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// birthday is set in the fragment's init, so this check relies on init having run.
		if(PhoneValidator.age(owner.birthday) < 18){
			new MessageDialog(owner.hostActivity, 1, "确定", null, null, null,
					"提示", "未满18岁不能操作此业务").show();
		} else {
			ServiceEngine.Request(owner.hostActivity, "01_00_01_02_02_I01", "tradePwdQuery", this.owner.submitJson, new TradePwdCallback(this, owner.hostActivity));
		}
	}

}
