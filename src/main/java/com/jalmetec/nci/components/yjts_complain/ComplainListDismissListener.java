/*
 * Click handler for a dialog owned by QueryComplainListFragment: it dismisses the dialog, then
 * pops the top back-stack entry synchronously to return to the previous screen.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ComplainListDismissListener implements View.OnClickListener{
	final QueryComplainListFragment fragment;

	ComplainListDismissListener(QueryComplainListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		this.fragment.dialog.dismiss();
		this.fragment.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
