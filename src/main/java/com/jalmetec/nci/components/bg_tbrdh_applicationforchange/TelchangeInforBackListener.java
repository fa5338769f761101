/*
 * Previous-step handler of the info page: it pops the top back-stack entry at once, returning to
 * the screen below.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;

class TelchangeInforBackListener implements OnClickListener {

	final TelchangeInfor infor;

	TelchangeInforBackListener(TelchangeInfor infor) {
		this.infor = infor;
	}

	@Override
	public void onClick(View v) {
		infor.fragmentManager.popBackStackImmediate();
	}
}
