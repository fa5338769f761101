/*
 * Entry screen for the query: when the launching intent carries a policyNo extra, it wires the
 * back button and shows a UniversalQueryFragment for that number.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.os.Bundle;
import android.util.Log;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class UniversalQueActivity extends BaseFragmentActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the extra, no fragment is added and the back button gets no listener.
		if(getIntent()!=null&&getIntent().getStringExtra("policyNo")!=null){
			String policyNo=getIntent().getStringExtra("policyNo");
			Log.i("UniversalQueryFragment2", "policyNo1="+policyNo);
			findViewById(R.id.left_button).setOnClickListener(new BackButtonListener(this));
			//跳转fragement
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new UniversalQueryFragment(policyNo)).addToBackStack("UniversalQueryFragment").commit();
		}
	}
}
