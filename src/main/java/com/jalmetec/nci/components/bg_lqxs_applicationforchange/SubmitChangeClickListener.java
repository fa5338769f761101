/*
 * Sends the change once: a tap calls submitChange on the submit fragment, then makes its button
 * unclickable and gray so later taps do nothing.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import android.view.View;

class SubmitChangeClickListener implements View.OnClickListener 
{
	final InsuredGetStyleChangeSubmit submit;

	SubmitChangeClickListener(InsuredGetStyleChangeSubmit fragment) 
	{
		submit = fragment;
	}

	@Override
	public void onClick(View view) 
	{
		submit.submitChange();
		submit.submitButton.setClickable(false);
		submit.submitButton.setBackgroundResource(R.drawable.c_button_gray);
	}
}
