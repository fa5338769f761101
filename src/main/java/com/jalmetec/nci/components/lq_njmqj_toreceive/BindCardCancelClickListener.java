/*
 * Cancel button of the trial-query bank-card dialog on AnnuityReceive. It only dismisses that
 * dialog and leaves accountInfoConfirmed unchanged.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

class BindCardCancelClickListener implements View.OnClickListener {
	final AnnuityReceive	owner;

	BindCardCancelClickListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.bindCardDialog.dismiss();
	}
}
