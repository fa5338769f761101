/*
 * Host activity for password recovery. On creation it reads an optional loginPass extra, leaving
 * it null when it is absent. It then shows ForgetPasswordWaySelect in MainFragmentLayout and adds
 * the transaction to the back stack under TAG.
 */
package com.jalmetec.nci.components.forget_password;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ForgetPassWordActivity extends BaseFragmentActivity {

	private String loginPassword;
	private static String TAG = "ForgetPassWordActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if ((this.getIntent() != null)
				&& (this.getIntent().getStringExtra("loginPass") != null)) {

			loginPassword = this.getIntent().getStringExtra("loginPass");
		}
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new ForgetPasswordWaySelect(loginPassword))
						.addToBackStack(TAG).commit();

	}

}
