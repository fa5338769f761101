/*
 * Starts QRCode_Scan_Activity with the flag extra "PolicyScheduleQueryActivity", using the same
 * intent and request code 1001 as ScanClickListener. The scanned number comes back to the
 * fragment's onActivityResult.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sys_scan_qr_code.QRCode_Scan_Activity;

class AltScanClickListener implements View.OnClickListener {
	AltScanClickListener(PolicyScheduleQueryFragment instance) {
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
