/*
 * Leaves the preview flow after a submit result is shown: it pops back through the PolicyListView
 * entry, then closes the result dialog.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/** 
 * 返回保单列表并关闭结果对话框
 */
class CloseDialogClickListener implements OnClickListener {
	
	final ApplicantInfoChangePreview preview;
	
	CloseDialogClickListener(ApplicantInfoChangePreview preview) {
		this.preview = preview;
	}
	
	@Override
	public void onClick(View v) {
		// The pop is immediate, so the fragments are already gone before the dialog is dismissed.
		preview.fragmentManager.popBackStackImmediate("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		preview.resultDialog.dismiss();
	}
	
}
