/*
 * Close handler for the network-error dialog raised by PolicyLoseCallback: it dismisses the dialog
 * and synchronously pops the top back-stack entry rather than finishing the activity.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.view.View;

/**
 * @ClassName LoseFailureCloseListener
 */
class LoseFailureCloseListener implements View.OnClickListener
{
	final PolicyLoseCallback callback;

	LoseFailureCloseListener(PolicyLoseCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(View v)
	{
		callback.details.dialog.dismiss();
		callback.details.fragmentManager.popBackStackImmediate();
	}
}
