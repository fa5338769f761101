/*
 * On click, asks the fragment to send the mobile phone change request when accountInfo is loaded,
 * printing any exception thrown while building or sending it.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.view.View;

class MobilePhoneClickListener implements View.OnClickListener {
	final AccountManageFragment fragment;
	MobilePhoneClickListener(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		if(AccountManageFragment.accountInfo != null){
			try {
				fragment.requestMobilePhoneChange();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
