/*
 * On click, asks the fragment to send the trade password query when accountInfo is loaded,
 * printing any exception thrown while building or sending it.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.view.View;

class TradePwdPutClickListener implements View.OnClickListener {
	final AccountManageFragment fragment;
	TradePwdPutClickListener(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		if(AccountManageFragment.accountInfo != null){
			try {
				fragment.queryTradePwdPut();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
