/*
 * Click handler for the loss button: it sends the loss request for the fragment's policy, then
 * disables the button and switches it to the greyed drawable.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * @ClassName LossButtonClickListener
 */
class LossButtonClickListener implements View.OnClickListener
{
	final PolicyDetails fragment;

	LossButtonClickListener(PolicyDetails fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.requestPolicyLose();
		// Disabling the button right after sending stops repeated taps from sending a second loss
		// request while the first is pending.
		fragment.lossButton.setClickable(false);
		fragment.lossButton.setBackgroundResource(R.drawable.button_background_unable);
	}
}
