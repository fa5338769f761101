/*
 * Confirm handler for the dialog shown after a successful loss report: it dismisses the dialog and
 * finishes the host activity.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.view.View;

/**
 * @ClassName LoseSuccessDialogListener
 */
class LoseSuccessDialogListener implements View.OnClickListener
{
	final PolicyDetails fragment;

	LoseSuccessDialogListener(PolicyDetails fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.dialog.dismiss();
		fragment.hostActivity.finish();
	}
}
