/*
 * Limits a decimal number being typed to two digits after the point by trimming the text after
 * each change; only afterTextChanged does any work.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.text.Editable;
import android.text.TextWatcher;

/* 实现EditText监听接口 */
class DecimalLimitTextWatcher implements TextWatcher {

	final PolicyLoanCreditCalculation calculation;

	DecimalLimitTextWatcher(PolicyLoanCreditCalculation calculation) {
		this.calculation = calculation;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String temp = editable.toString();

		int posDot = temp.indexOf(".");

		// With no dot, the text is left alone.
		if (posDot < 0)
			return;
		// One character, at posDot+3, is removed per pass: typing 5 into 1.23 gives 1.235, and
		// deleting index 4 yields 1.23. The delete fires this watcher again, which repeats until
		// two decimals remain.
		if (temp.length() - posDot - 1 > 2) {// 保留两位小数

			// 删除多出的第三位小数
			editable.delete(posDot + 3, posDot + 4);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
