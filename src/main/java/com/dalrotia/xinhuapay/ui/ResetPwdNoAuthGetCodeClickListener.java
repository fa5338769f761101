/*
 * Each click calls requestResetAppl on the ResetPwdNoAuthPage; the clicked view is not used.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdNoAuthGetCodeClickListener implements View.OnClickListener {
	final ResetPwdNoAuthPage page;

	ResetPwdNoAuthGetCodeClickListener(ResetPwdNoAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestResetAppl();
	}
}
