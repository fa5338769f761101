/*
 * Shows the logged-in user's customer records for policy association. onCreateView inflates the
 * layout, and init finds the list view. A customer-info query then goes out carrying the session
 * credentials. PolicyReleInforCallback later fills customerList, calls bindCustomerInfo to show
 * the first record's name, gender and birthday, and sets the list adapter. Tapping a row opens
 * that customer's policies.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class PolicyReleInfor extends BaseFragment {
	private View rootView;
	ListView listView;
	/**
	 * This is null until the query returns result code 0, when PolicyReleInforCallback fills it.
	 * PolicyItemClickListener indexes it by row position.
	 */
	List<InsuredIdInfo> customerList;

	private void requestCustomerInfo() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("cid", UserSession.getInstance().getCid());
		param.put("loginId", UserSession.getInstance().getUserName());
		param.put("sessionId", UserSession.getInstance().getSessionId());
		param.put("password", UserSession.getInstance().getPassword());

		// The service receives the full map, with password and sessionId included.
		String servicePara = JSON.toJSONString(param);
		// credentials are kept out of the log output
		Map<String, String> logParam = new HashMap<String, String>(param);
		logParam.remove("password");
		logParam.remove("sessionId");
		DebugLog.Log("PolicyReleInfor", "servicePara----->" + JSON.toJSONString(logParam));
		ServiceEngine.Request(hostActivity, "02_00_05_01_01_I01",
				"customerInfoListQuery", servicePara,
				new PolicyReleInforCallback(this, hostActivity));
	}

	final void bindCustomerInfo() {

		// A null or empty list leaves the three text views as they were inflated.
		if (customerList != null && customerList.size() > 0) {

			InsuredIdInfo customerInfo = customerList.get(0);
			TextView name = (TextView) rootView
					.findViewById(R.id.policyrele_inforname);
			TextView gender = (TextView) rootView
					.findViewById(R.id.policyrele_inforgender);
			TextView birthday = (TextView) rootView
					.findViewById(R.id.policyrele_inforbirthday);
			name.setText(customerInfo.getName());
			gender.setText(customerInfo.getSexName());
			birthday.setText(customerInfo.getBirthday());
		}
	}

	private void bindItemClickListener() {
		listView.setOnItemClickListener(new PolicyItemClickListener(this));
	}

	@Override
	protected void init(View v, String title) {
		super.init(v, title);
		// init reads rootView here, so onCreateView must assign it before calling init.
		listView = (ListView) rootView.findViewById(R.id.policyrele_list);
		listView.setCacheColorHint(Color.TRANSPARENT);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.policyrele_infor, null);
		init(rootView, "保单关联");
		requestCustomerInfo();
		bindItemClickListener();

		return rootView;
	}
}
