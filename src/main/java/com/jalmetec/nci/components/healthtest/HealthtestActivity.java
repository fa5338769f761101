/*
 * Hosts the health-test tools: on creation it replaces content_frame with a new Healthtest
 * fragment and records the transaction on the back stack as "Healthtest".
 */
package com.jalmetec.nci.components.healthtest;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 *  [功能说明] 健康自测小工具主界面Activity.<br>
 */

public class HealthtestActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		 
		this.fragmentManager.beginTransaction()
    	.replace(R.id.content_frame, new Healthtest())
    	.addToBackStack("Healthtest").commit();
	}
	
}
