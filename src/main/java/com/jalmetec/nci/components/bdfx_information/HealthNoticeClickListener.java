/*
 * 下一步 on PolicyReinstatement. It replaces MainFragmentLayout with the health-notice step, passing
 * contNo, riskName and the raw payGetFee, and records the transaction on the back stack so popping
 * restores this page.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * 下一步回调函数
 */
class HealthNoticeClickListener implements View.OnClickListener{
	final PolicyReinstatement fragment;
	HealthNoticeClickListener(PolicyReinstatement fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		try {
			fragment.fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout,new PolicyReinstatementHealthNotice(fragment.contNo,fragment.riskName,fragment.payGetFee))
					.addToBackStack("PolicyReinstatementHealthNotice").commit();

		} catch (Exception e) {
			// A failed transaction is only printed, and the current page stays.
			e.printStackTrace();
		}	
	}
}
