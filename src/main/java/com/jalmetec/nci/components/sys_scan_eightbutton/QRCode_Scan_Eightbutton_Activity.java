/*
 * Entry screen after a QR scan: it fills MainFragmentLayout with either the SMS verification
 * fragment or the eight-button fragment, depending on the intent.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.content.Intent;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 二维码扫码
 * 
 * 
 * 
 */
public class QRCode_Scan_Eightbutton_Activity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// 如果已经实名认证，就会是1
		if (getIntent().getStringExtra("isRealNameAuth") != null
				&& getIntent().getStringExtra("isRealNameAuth").equals("1")) {
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new QRCode_Scan_Verify_Fragment(
									getIntent().getStringExtra("mobilePhone"),
									getIntent().getStringExtra("policyNo")))
					.commit();

		} else {
			// 跳转到调到八个按钮的查询界面
			// 传递 保单号 与 riskName
			Intent intent = getIntent();
			// The bundle keys match what QRCode_Scan_EightButton_Fragment reads, mirroring the
			// bundle VerifyResponseCallback builds after a successful verification.
			Bundle data = new Bundle();
			data.putString("riskName", intent.getStringExtra("riskName"));
			data.putString("policyNo", intent.getStringExtra("policyNo"));
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new QRCode_Scan_EightButton_Fragment(data))
					.commit();
		}

	}

}
