/*
 * Closes the fragment's own result dialog and finishes the host activity; the fragment's dialog
 * field must be assigned before a click.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import android.view.View;
import android.view.View.OnClickListener;

class FinishOnClickListener implements OnClickListener
{
	final ReceiveInforFragment fragment;

	FinishOnClickListener(ReceiveInforFragment fragment)
	{
		this.fragment =fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.dialog.dismiss();
		fragment.hostActivity.finish();
	}
}
