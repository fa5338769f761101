/*
 * OK button of the dialog shown after a successful submit. It synchronously pops back through the
 * "PolicyListView" entry, inclusive, and then dismisses the preview's dialog.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

//确定按钮监听器
class DialogOkListener implements View.OnClickListener {
	final InsuredInfoChangePreview preview;

	DialogOkListener(InsuredInfoChangePreview preview) {
		this.preview = preview;
	}

	@Override
	public void onClick(View v) {
		preview.fragmentManager.popBackStackImmediate("PolicyListView",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
		preview.dialog.dismiss();
	}
}
