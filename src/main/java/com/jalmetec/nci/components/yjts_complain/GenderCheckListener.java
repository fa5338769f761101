/*
 * Keeps the form's gender code in step with its radio group. The male button sets "0", and any
 * other checked id, including a cleared group, sets "1". The value is then logged.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;

class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

	final Setting_Complaint owner;
	
	GenderCheckListener(Setting_Complaint complaint) {
		this.owner = complaint;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rd_complain_gender_male) {
			owner.gender = "0";
		} else {
			owner.gender = "1";
		}
		DebugLog.Log(owner.TAG, owner.gender);

	}

}
