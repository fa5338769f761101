/*
 * OK handler for the sub-branch network failure dialog. It closes the dialog and then pops step
 * one off the back stack at once.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class CityListFailureDialogListener implements OnClickListener {

	final CityListCallback call;

	CityListFailureDialogListener(CityListCallback call) {
		this.call = call;
	}

	@Override
	public void onClick(View v) {
		call.fragment.dialog.dismiss();
		call.fragment.fragmentManager.popBackStackImmediate();
	}

}
