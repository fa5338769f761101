/*
 * Next-step handler of TelchangeInfor. It validates the trimmed mobile input with
 * PhoneValidator.isMobileNO. A valid number replaces the page with TelchangeSubmit, adding it to
 * the back stack under TelchangeInfor's TAG. An invalid one only shows a toast.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;

class TelchangeInforNextListener implements OnClickListener {

	final TelchangeInfor infor;

	TelchangeInforNextListener(TelchangeInfor infor) {
		this.infor = infor;
	}

	@Override
	public void onClick(View v) {
		// 下一步按钮
		String newMobile = infor.mobileInput.getText().toString().trim();
		if (PhoneValidator.isMobileNO(newMobile)) {
			// The argument order follows the TelchangeSubmit constructor. The typed number comes
			// first as newMobile, then contNo, and info's mobile as currentMobile. riskName,
			// appNo, appName and oldMobile come after.
			infor.fragmentManager
					.beginTransaction()
					.replace(
							R.id.MainFragmentLayout,
							new TelchangeSubmit(newMobile,
									infor.contNo,
									infor.info.getMobile(),
									infor.riskName,
									infor.info.getAppNo(),
									infor.info.getAppName(),
									infor.info.getOldMobile()))
					.addToBackStack(TelchangeInfor.TAG).commit();
		} else {
			Toast.makeText((infor.hostActivity), "请输入正确的手机号",
					Toast.LENGTH_SHORT).show();
		}
	}
}
