/*
 * Fragment that lists policy changes for the logged-in user. onCreateView inflates the layout,
 * binds the list view and sends a queryPolicyChangeList request built from the session's cid, user
 * name and session id. SecurityInfoCallback later fills policyChanges and sets the list's adapter.
 */
package com.jalmetec.nci.components.bdbg_information;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.ContractInfo;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityInfo extends BaseFragment {

	private View rootView;
	ListView listView;
	List<ContractInfo> policyChanges;

	private void requestPolicyChanges() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		// The three session values are sent together as one JSON object string.
		String json = JSON.toJSONString(map);
		ServiceEngine.Request(hostActivity, "", "queryPolicyChangeList", json,
				new SecurityInfoCallback(this, hostActivity));

	}

	@Override
	protected void init(View view, String title) {

		super.init(view, title);
		// This lookup uses the rootView field rather than the view argument, so rootView must be
		// assigned before init runs.
		listView = (ListView) rootView.findViewById(R.id.softward_comment_lv);
		// A transparent cache hint keeps the list background visible while scrolling.
		listView.setCacheColorHint(Color.TRANSPARENT);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.carce_listview, null);
		init(rootView, "保全项目");
		// The request is sent after init, so listView is already bound by the time the callback
		// sets its adapter.
		requestPolicyChanges();
		return rootView;
	}
}
