/*
 * Shows the month-by-month schedule LoanTool builds with getEqualPrincipalRows. It binds
 * LoanToolActivity.scheduleRows to a ListView through a SimpleAdapter, mapping the month number,
 * payment, principal, interest and remaining balance to the five text views of each row.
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

/***********************
 * 等本交息贷款月供计划
 * 
 */

public class Loaninterest extends BaseFragment {
	private View rootView;
	private ListView listView;
	List<String> rows = new ArrayList<String>();

	@Override
	protected void init(View v, String title) {
		super.init(v, title);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.loantool_month_list, null);
		init(rootView, "小工具");

		listView = (ListView) rootView.findViewById(R.id.loantool_show_list);
		// A transparent cache hint keeps scrolling from painting an opaque cache color over the
		// list background.
		listView.setCacheColorHint(Color.TRANSPARENT);
		 // The adapter holds the list that scheduleRows refers to when the view is created; a
		 // later reassignment of scheduleRows is seen only after the view is rebuilt.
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

}
