/*
 * Close handler for the network-error dialog that PolicyDetailCallback shows: it dismisses that
 * dialog, then synchronously pops the top back-stack entry.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.view.View;

/**
 * @ClassName DetailDialogCloseListener
 */
class DetailDialogCloseListener implements View.OnClickListener
{
	final PolicyDetailCallback callback;

	DetailDialogCloseListener(PolicyDetailCallback callback)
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
