/*
 * Mirrors the first-tab listener by showing the principal button and panel and hiding the interest
 * ones; the buttons are static LoanTool fields, while the panels belong to the LoanTool instance.
 */
package com.jalmetec.nci.components.loantool;

import android.view.View;

class ShowSecondTabClickListener implements View.OnClickListener {

	final LoanTool loanTool;

	ShowSecondTabClickListener(LoanTool loanTool) {
		this.loanTool = loanTool;
	}

	@Override
	public void onClick(View v) {
		LoanTool.principalListButton.setVisibility(View.VISIBLE);
		LoanTool.interestListButton.setVisibility(View.INVISIBLE);
		loanTool.interestPanel.setVisibility(View.INVISIBLE);
		loanTool.principalPanel.setVisibility(View.VISIBLE);
	}

}
