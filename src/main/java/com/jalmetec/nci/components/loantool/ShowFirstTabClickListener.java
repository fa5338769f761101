/*
 * Shows the first tab: makes the interest button and interest panel visible and hides the
 * principal ones, using INVISIBLE so the hidden views keep their layout space.
 */
package com.jalmetec.nci.components.loantool;

import android.view.View;

class ShowFirstTabClickListener implements View.OnClickListener {

	final LoanTool loanTool;

	ShowFirstTabClickListener(LoanTool loanTool) {
		this.loanTool = loanTool;
	}

	@Override
	public void onClick(View v) {
		LoanTool.interestListButton.setVisibility(View.VISIBLE);
		LoanTool.principalListButton.setVisibility(View.INVISIBLE);
		loanTool.interestPanel.setVisibility(View.VISIBLE);
		loanTool.principalPanel.setVisibility(View.INVISIBLE);
	}

}
