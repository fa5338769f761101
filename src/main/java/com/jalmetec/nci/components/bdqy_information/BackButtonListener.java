/*
 * Goes back from step one by popping the fragment back stack at once when the previous-step button
 * is clicked.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class BackButtonListener implements OnClickListener {

	final PolicyTransfer fragment;

	BackButtonListener(PolicyTransfer fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 返回上一页
		fragment.fragmentManager.popBackStackImmediate();
	}
}
