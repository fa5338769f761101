/*
 * Forwards a tap on the submit button to Setting_ModifyPassword.submit, which runs every check and
 * sends the request.
 */
package com.jalmetec.nci.components.sz_set;

import android.view.View;

class ModifyPasswordSubmitListener implements View.OnClickListener {

	final Setting_ModifyPassword fragment;

	ModifyPasswordSubmitListener(Setting_ModifyPassword fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.submit();
	}
}
