/*
 * Click handler that dismisses the given OrderDetailDialog, then launches module "10009" from that
 * dialog's context field.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class MyOrderClickListener implements View.OnClickListener {
	final OrderDetailDialog dialog;

	MyOrderClickListener(OrderDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		ModuleLauncher.launchActivity(dialog.context, "10009");
	}
}
