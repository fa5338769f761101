/*
 * Closes the network-error dialog held by a ReceiveInforCallback and finishes the fragment's host
 * activity when its button is tapped.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import android.view.View;
import android.view.View.OnClickListener;

class DismissAndFinishListener implements OnClickListener
{
	final ReceiveInforCallback callback;

	DismissAndFinishListener(ReceiveInforCallback orderDetailCallback)
	{
		this.callback = orderDetailCallback;
	}

	@Override
	public void onClick(View v)
	{
		callback.dialog.dismiss();
		callback.fragment.hostActivity.finish();
	}
}
