/*
 * Shows the annuity schedule LoanTool builds with getEqualInstallmentRows, binding
 * LoanToolActivity.scheduleRows to the same row layout, keys and view ids as Loaninterest.
 */
package com.jalmetec.nci.components.loantool;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/****************************
 * 等额本息贷款月供计划
 * 
 */

public class Loanprincipal extends BaseFragment {
	private View rootView;
	/**
	 * This ListView field is static, so one reference is shared by every instance until
	 * onDestroyView clears it.
	 */
	static // 等额本息ListView
	ListView listView;
	List<String> rows = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.loantool_month_list, null);
		listView = (ListView) rootView.findViewById(R.id.loantool_show_list);
		listView.setCacheColorHint(Color.TRANSPARENT);
		 SimpleAdapter adapter=new SimpleAdapter(hostActivity,
		 LoanToolActivity.scheduleRows,
		 R.layout.loantool_month_list_item,
		 new String[]{"name","text","text_1","text_2","ip"},
		 new int[]{R.id.loantool_show_listitem_sequence,
		 R.id.loantool_show_listitem_total,
		 R.id.loantool_show_listitem_principal,
		 R.id.loantool_show_listitem_interest,
		 R.id.loantool_show_listitem_remaining});
		 listView.setAdapter(adapter);
		
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the static reference stops the destroyed view hierarchy, and the activity its
		// views hold, from staying reachable after the view is gone.
		listView = null;
	}
}
