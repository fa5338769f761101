/*
 * When a radio button is checked, stores the second ':'-separated part of its "type:number" label
 * on the activity as selectedCardNo.
 */
package com.jalmetec.nci.components.telephonereturn;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class IdTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

	private String IdType;
	final TelephoneReturnActivity activity;

	IdTypeCheckListener(TelephoneReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radiogroup, int checkedId) {

		RadioButton radiButton = (RadioButton) activity.findViewById(checkedId);
		IdType = (String) radiButton.getText();

		// 按钮文字为"证件类型:证件号码"
		String[] segmentType = IdType.split(":");

		// NextButtonListener reads this field; until a button is checked it stays null.
		activity.selectedCardNo = segmentType[1];

	}
}
