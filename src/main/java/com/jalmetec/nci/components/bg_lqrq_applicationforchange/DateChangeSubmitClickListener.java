/*
 * Disables its submit button once pressed: a click asks the held DateChangeSubmit to submit its
 * change, then makes that button unclickable and gray.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import com.jalmetec.nci.R;
import android.view.View;

/**
 *@ClassName: DateChangeSubmitClickListener
 *@Description:日期变更提交点击事件处理类
 *
 */
class DateChangeSubmitClickListener implements View.OnClickListener 
{
	final DateChangeSubmit submit;

	DateChangeSubmitClickListener(DateChangeSubmit datechangesubmit) 
	{
		super();
		submit = datechangesubmit;
	}

	@Override
	public void onClick(View v) 
	{
		submit.submitChange();
		// Disabling right after the call makes later taps on this button do nothing.
		submit.submitButton.setClickable(false);
		submit.submitButton.setBackgroundResource(R.drawable.c_button_gray);
	}
}
