/*
 * 上一步 button of PolicyReinstatement: pops the fragment manager's top back-stack entry at once,
 * before onClick returns.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final PolicyReinstatement fragment;
	BackClickListener(PolicyReinstatement fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStackImmediate();
	}
}
