/*
 * Opens the trade-password dialog on the loan amount page and wires its views into the shared
 * PolicyLoanCreditAmount state. The firstLoad flag lets the click act once and greys the confirm
 * button. The dialog's six row views are gathered into an array, and the password field gets
 * amountWatcher, which drives the rest of the flow as characters are typed.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

class AmountPasswordClickListener implements View.OnClickListener {
	final PolicyLoanCreditAmount amount;

	AmountPasswordClickListener(PolicyLoanCreditAmount amount) {
		this.amount = amount;
	}

	@Override
	public void onClick(View v) {
		// firstLoad is a one-shot guard; IndentQueryCallback sets it back to true on result code 3
		// so the dialog can be opened again.
		if (amount.firstLoad) {
			amount.firstLoad = false;
			amount.confirmButton.setBackgroundResource(R.drawable.c_button_gray);

			amount.loadingDialog = new TradePwdDialog(amount.activity);

			// 显示输入交易密码对话框
			amount.loadingDialog.show();
			amount.passwordInput = (PasswordEditText) amount.loadingDialog
					.findViewById(R.id.paypwd_input);
			amount.repayRow = (LinearLayout) amount.loadingDialog.findViewById(R.id.repay_row);
			amount.loanRow = (LinearLayout) amount.loadingDialog.findViewById(R.id.loan_row);
			amount.stampRow = (LinearLayout) amount.loadingDialog.findViewById(R.id.stamp_row);
			amount.interestRow = (LinearLayout) amount.loadingDialog
					.findViewById(R.id.interest_row);
			amount.totalRow = (LinearLayout) amount.loadingDialog.findViewById(R.id.total_row);
			amount.confirmRow = (LinearLayout) amount.loadingDialog.findViewById(R.id.confirm_row);
			// Order matters: PasswordTextWatcher shows row i only while the input holds more than
			// i characters.
			amount.rows = new LinearLayout[] { amount.repayRow, amount.loanRow, amount.stampRow,
					amount.interestRow, amount.totalRow, amount.confirmRow };
			// Disabling long-press keeps the field from offering its copy and paste menu.
			amount.passwordInput.setLongClickable(false);

			amount.passwordInput.addTextChangedListener(amount.amountWatcher);

		}
	}
}
