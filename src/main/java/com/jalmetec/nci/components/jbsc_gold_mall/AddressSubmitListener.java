/*
 * Submit button handler for the address form. It checks the name, mobile and street-address fields
 * in a fixed order and shows a long toast for the first check that fails. It calls submitAddress
 * only when every check passes.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class AddressSubmitListener implements View.OnClickListener {
	final LotteryRecieverAddress address;

	AddressSubmitListener(LotteryRecieverAddress address) {
		this.address = address;
	}

	/**
	 * Returns false at the first failed rule, so each click shows at most one toast. Length limits
	 * are tested before emptiness, so a 12-character name with a blank address shows the
	 * name-length message, not the fill-everything-in one.
	 */
	private boolean validateInput() {
		if (address.nameEdit.getText().length() > 10) {
			Toast.makeText(address.hostActivity, "请输入正确的姓名,长度不能大于10",
					Toast.LENGTH_LONG).show();
			return false;
		}
		// The mobile text is trimmed before validation, and the carrier checks below test the same
		// trimmed text.
		if (!PhoneValidator.isMobileNO(address.mobileEdit.getText().toString()
				.trim())) {
			Toast.makeText(address.hostActivity, "请输入正确的手机号码",
					Toast.LENGTH_LONG).show();
			return false;
		}
		if (address.addressEdit.getText().length() > 30) {
			Toast.makeText(address.hostActivity, "详细地址长度不得大于30个字符",
					Toast.LENGTH_LONG).show();
			return false;
		}
		if (address.nameEdit.getText().length() <= 0
				|| address.mobileEdit.getText().length() <= 0
				|| address.addressEdit.getText().length() <= 0) {
			Toast.makeText(address.hostActivity, "请将信息填写完整",
					Toast.LENGTH_LONG).show();
			return false;
		}

		// Some prize ids require a number on a particular carrier, as resolved by
		// PhoneOperator.getOperater. Id 6 needs unicomName, ids 7 and 9 need cmccName, and ids 8
		// and 10 need telecomName. Any other id skips these checks.
		if ((address.prize.getPrizeId().equals("6"))
				&& !(PhoneOperator.getOperater(address.mobileEdit.getText()
						.toString().trim()).equals(PhoneOperator.unicomName))) {
			Toast.makeText(address.hostActivity, "请填写联通号码",
					Toast.LENGTH_LONG).show();
			return false;
		}

		if ((address.prize.getPrizeId().equals("7") || address.prize
				.getPrizeId().equals("9"))
				&& !(PhoneOperator.getOperater(address.mobileEdit.getText()
						.toString().trim()).equals(PhoneOperator.cmccName))) {
			Toast.makeText(address.hostActivity, "请填写移动号码",
					Toast.LENGTH_LONG).show();
			return false;
		}
		if ((address.prize.getPrizeId().equals("8") || address.prize
				.getPrizeId().equals("10"))
				&& !(PhoneOperator.getOperater(address.mobileEdit.getText()
						.toString().trim()).equals(PhoneOperator.telecomName))) {
			Toast.makeText(address.hostActivity, "请填写电信号码",
					Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		if (validateInput()) {
			address.submitAddress();
		}
	}
}
