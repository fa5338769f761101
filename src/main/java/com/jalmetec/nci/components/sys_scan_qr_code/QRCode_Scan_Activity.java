/*
 * Hosts the scanning fragment and records, in the static flag, whether the scan was started with
 * the "PolicyScheduleQueryActivity" flag. ViewfinderView reads that static value to pick its hint
 * text.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.os.Bundle;
import android.util.Log;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class QRCode_Scan_Activity extends BaseFragmentActivity {

	public static boolean active = false;
	public static String flag = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("跳进入QRCode_Scan_Activity");
		
		DebugLog.Log("tag", "传进来的flag" + getIntent().getStringExtra("flag") + "   intent---->" + getIntent());
		// Only the exact value "PolicyScheduleQueryActivity" is passed to the fragment. A missing
		// or different extra resets the static flag to "", so a value left from an earlier launch
		// does not carry over.
		if (getIntent() != null
				&& getIntent().getStringExtra("flag") != null
				&& getIntent().getStringExtra("flag") != ""&&getIntent().getStringExtra("flag").equals("PolicyScheduleQueryActivity")) {
			flag = getIntent().getStringExtra("flag");
			// Replacing MainFragmentLayout and adding to the back stack puts exactly one scan
			// fragment in the container on each creation.
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new QRCode_Scan_Fragment(flag))
					.addToBackStack("QRCode_Scan_Fragment").commit();
			DebugLog.Log("tag", "由PolicyScheduleQuery进入了扫一扫");
		} else {
			flag = "";
			Log.i("tag", "无参数跳进入QRCode_Scan_Activity");
			fragmentManager.beginTransaction()
			.replace(R.id.MainFragmentLayout, new QRCode_Scan_Fragment())
			.addToBackStack("QRCode_Scan_Fragment").commit();
		}
	}
}
