/*
 * Closes the query's message dialog and returns to the previous screen; popBackStackImmediate pops
 * the top back-stack entry at once rather than scheduling the pop.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.view.View;

/**
 *@ClassName: DialogCloseListener
 *@Description:关闭提示框并返回上一页
 *
 */
class DialogCloseListener implements View.OnClickListener {
	final InsuredGetStyleChangeDetail detail;

	DialogCloseListener(InsuredGetStyleChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View view) {
		detail.dialog.dismiss();
		detail.fragmentManager.popBackStackImmediate();
	}

}
