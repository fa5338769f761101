package com.jalmetec.nci.components.sz_set;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Submit of the edit form: an unchanged form only gets a prompt, a changed one is sent.
 */
class SubmitClickListener implements View.OnClickListener {

	final Setting_PersonalInfoModify fragment;

	SubmitClickListener(Setting_PersonalInfoModify fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.isFormUnchanged()) {
			fragment.promptDialog = new MessageDialog(fragment.hostActivity, 1, "确定", null,
					null, null, "提示", "您没有修改任何信息");
			fragment.promptDialog.show();
		} else {
			fragment.submitInfo();
		}
	}
}
