/*
 * Closes the detail page's message dialog, then synchronously pops the top back stack entry,
 * undoing the most recent recorded fragment transaction.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;

//弹出对话框关闭监听器
class DialogDismissListener implements View.OnClickListener {
	final InsuredInfoChangeDetail detail;

	DialogDismissListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.dialog.dismiss();
		detail.fragmentManager.popBackStackImmediate();
	}
}
