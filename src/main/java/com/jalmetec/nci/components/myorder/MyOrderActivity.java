package com.jalmetec.nci.components.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

@SuppressLint("ValidFragment")
public class MyOrderActivity extends BaseFragmentActivity {
	
    /**
     * Replaces the content of MainFragmentLayout with MyOrderFragment. The replace is recorded on
     * the back stack, so popping it restores what was there before.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.MainFragmentLayout,
				new MyOrderFragment());
		transaction.addToBackStack("MyOrderFragment");
		transaction.commit();
	}
}
