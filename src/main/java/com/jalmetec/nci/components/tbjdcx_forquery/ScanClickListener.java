/*
 * Starts QRCode_Scan_Activity with the flag "PolicyScheduleQueryActivity". The result returns to
 * the fragment's onActivityResult under request code 1001, the only request code that method
 * handles.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sys_scan_qr_code.QRCode_Scan_Activity;

class ScanClickListener implements View.OnClickListener {
	ScanClickListener(PolicyScheduleQueryFragment instance) {
		this.fragment = instance;
	}
	@Override
	public void onClick(View v) {
		Intent scanIntent = new Intent();
		scanIntent.setClass(fragment.getActivity(), QRCode_Scan_Activity.class);
		scanIntent.putExtra("flag", "PolicyScheduleQueryActivity");
		fragment.startActivityForResult(scanIntent, 1001);
	}

	final PolicyScheduleQueryFragment fragment;
}
