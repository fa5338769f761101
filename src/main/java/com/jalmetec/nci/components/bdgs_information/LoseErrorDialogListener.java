/*
 * Confirm handler for the dialog shown when the loss service returns a failure code: it dismisses
 * the dialog and finishes the host activity.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.view.View;

/**
 * @ClassName LoseErrorDialogListener
 */
class LoseErrorDialogListener implements View.OnClickListener
{
	final PolicyDetails fragment;

	LoseErrorDialogListener(PolicyDetails fragment)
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
