/*
 * Stores the bank picked in the spinner by writing its code name and code into the detail
 * fragment's bankName and bankCode, which validateInput and prepareNewInfo read later.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.BankItem;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
	final InsuredGetStyleChangeDetail detail;

	BankSpinnerListener(InsuredGetStyleChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		detail.bankName = ((BankItem) parent.getItemAtPosition(position)).getCodeName();
		detail.bankCode = ((BankItem) parent.getItemAtPosition(position)).getCode();
		Log.i("InsuredGetStyleChangeDetail", "$$$$$$$$$$$$$$$$$$$银行名称：" + detail.bankName);
		Log.i("InsuredGetStyleChangeDetail", "$$$$$$$$$$$$$$$$$$$银行代码：" + detail.bankCode);
	}

	/**
	 * Clearing the selection keeps the last chosen name and code.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
