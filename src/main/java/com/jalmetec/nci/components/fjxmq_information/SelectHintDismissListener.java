/*
 * Serves as the button on the prompt shown when no risk is selected: it only dismisses the prompt.
 * The submit button stays usable because SubmitClickListener disables it only after sending.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;

class SelectHintDismissListener implements View.OnClickListener {
	
	final SubmitClickListener submitListener;
	
	SelectHintDismissListener(SubmitClickListener submitListener) {
		this.submitListener = submitListener;
	}
	
	@Override
	public void onClick(View v) {
		submitListener.fragment.dialog.dismiss();
	}
}
