/*
 * Starts the account screen by giving a new AccountStatus the inherited framework under the
 * "framework" argument key, which AccountStatus.onCreate reads for its module name.
 */
package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class MyAccountActivity extends BaseFragmentActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle arguments = new Bundle();
		arguments.putParcelable("framework", framework);
		AccountStatus status = new AccountStatus();
		status.setArguments(arguments);
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,
				status).commit();
	}
}
