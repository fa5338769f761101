/*
 * Opens the survival and maturity collection screen and picks its first fragment from the intent:
 * a policyNo alone gives a RecQueFragment for that contract, a policyNo with riskName gives one
 * that also carries the risk name, and anything else gives a PolicyListView. Every branch adds its
 * fragment to the back stack, so the stack starts with one entry, which BackButtonClickListener
 * treats as the point to finish.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 生存/满期领取查询
 */

public class ReceiveInforQueryActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The header's back button pops fragments through BackButtonClickListener before
		// finishing.
		findViewById(R.id.left_button).setOnClickListener(new BackButtonClickListener(this));
		
		if(getIntent() != null && getIntent().getStringExtra("policyNo")!= null && getIntent().getStringExtra("riskName") == null ){
			String policyNo = getIntent().getStringExtra("policyNo");
		RecQueFragment contentFragment = new RecQueFragment(policyNo);
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, contentFragment).addToBackStack("CircleDialogFragment").commit();
		}else 	if(getIntent() != null && getIntent().getStringExtra("policyNo")!= null && getIntent().getStringExtra("riskName") != null){
			String policyNo = getIntent().getStringExtra("policyNo");
			String riskName = getIntent().getStringExtra("riskName");
			@SuppressWarnings("unchecked")
			ArrayList<List<Object>> list = (ArrayList<List<Object>>) getIntent().getSerializableExtra("list");		
	
			RecQueFragment contentfragments = new RecQueFragment(policyNo,riskName);
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, contentfragments).addToBackStack("ReceiveInforQueryActivity").commit();
		}else {
			PolicyListView contentFragment = new PolicyListView("生存/满期领取查询");
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, contentFragment).addToBackStack("ReceiveInforQueryActivity").commit();
		}
		
		
		
		
	}
	
}
