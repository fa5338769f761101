/*
 * Empty click handler that OrderDetailResponseHandler sets on the confirm button after a failed
 * request, so taps do nothing.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class NoOpClickListener implements View.OnClickListener
{
	final OrderDetailResponseHandler handler;
	NoOpClickListener(
			OrderDetailResponseHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(View v)
	{
	}
}
