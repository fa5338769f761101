/*
 * Host activity for the whole-policy surrender flow. onCreate wires the title-bar back button to
 * SurrenderCloseListener and opens a PolicyListNotice page. When the launching intent carries a
 * policyNo, it also passes the policy list, number and risk name, and otherwise only the flow
 * title. The hardware Back key uses the same depth rule as the close listener. It also refuses to
 * go back while strorderCancel holds a non-empty value.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 整单退保
 */
public class PolicySurrenderActivity extends BaseFragmentActivity {

	/**
	 * Static state shared across the flow. A non-empty value makes Back show a toast instead of
	 * popping, and SurrenderCloseListener resets it to null.
	 */
	public static String strorderCancel;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button btn_viewb = (Button) findViewById(R.id.left_button);
		btn_viewb.setBackgroundResource(R.drawable.ic_back_press);
		btn_viewb.setOnClickListener(new SurrenderCloseListener(this));
		
		//通过intent传递过去的参数判断
		if(getIntent()!= null && getIntent().getStringExtra("policyNo")!= null) {
			ArrayList<HashMap<String,String>> list = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("list");
			String  policyNo = getIntent().getStringExtra("policyNo");
			String riskName = getIntent().getStringExtra("riskName");
			fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, 
						new PolicyListNotice(list,policyNo,riskName,"整单退保"))
				.addToBackStack("PolicySurrenderActivity")
				.commit();
		} else {
			//正常的操作流程
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new PolicyListNotice("整单退保"))
					.addToBackStack("PolicySurrenderActivity").commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts. Repeats from a held key fall through to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// With two or fewer back-stack entries the activity finishes instead of popping.
			if (fragmentManager.getBackStackEntryCount() <= 2)
				activity.finish();
			else if(strorderCancel!=null&& !strorderCancel.equals("")) {
				Toast.makeText(activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
			} else {
				// Pops every entry down to and including the one named PolicyListView.
				fragmentManager.popBackStack("PolicyListView",FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			// Returning true consumes the key, so the superclass never handles a first Back press.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
