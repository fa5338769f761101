/*
 * Hosts the loan calculator: on first creation it places LoanTool into MainFragmentLayout on the
 * back stack. Its static scheduleRows is the list LoanTool fills before showing a schedule
 * fragment.
 */
package com.jalmetec.nci.components.loantool;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//贷款计算Activity
public class LoanToolActivity extends BaseFragmentActivity {
	private static String tag = "LoanToolActivity";// 当前类Tag
	public static List<Map<String,Object>> scheduleRows = new ArrayList<Map<String,Object>>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A re-created activity keeps its restored fragment and back stack.
		if (savedInstanceState == null) {
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new LoanTool()).addToBackStack(tag)
					.commit();
		}
	}
}
