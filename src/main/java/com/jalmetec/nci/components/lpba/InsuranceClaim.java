/*
 * Fragment that shows the policies available for a claim report. onCreateView inflates the layout
 * and runs init, which binds listView. It then sends a queryPolicyPayList request carrying the
 * session's cid, login id and session id as JSON. InsuranceClaimCallback later adds rows to items
 * and sets the adapter on listView.
 */
package com.jalmetec.nci.components.lpba;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 真正加载理赔报案信息界面
 */
public class InsuranceClaim extends BaseFragment {
	private View rootView;
	ListView listView;
	/**
	 * Created up front and only ever added to by the callback, so the adapter never sees null and
	 * rows from an earlier reply are not cleared.
	 */
	List<Map<String, String>> items= new ArrayList<Map<String,String>>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.claim_indeminity, null);
		// init must run before loadPayList because the callback writes to listView, which init
		// assigns.
		init(rootView, "理赔报案");
		loadPayList();
		return rootView;
	}
	private void loadPayList() {
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		// The three session values are sent as one JSON object, for example keys cid, loginId and
		// sessionId each mapped to a string.
		String jsonString = JSON.toJSONString(map);
		ServiceEngine.Request(hostActivity, "", "queryPolicyPayList", jsonString, new InsuranceClaimCallback(this, hostActivity));//在此处开始向服务器端发出请求
		
	}
	@Override
	protected void init(View view, String title) {
		super.init(view, title);
		// rootView is the same view passed in as the parameter here, since onCreateView assigns it
		// before calling init.
		listView = (ListView) rootView.findViewById(R.id.list_lpba);
		// A transparent cache colour hint stops the list from painting a solid background behind
		// rows while scrolling.
		listView.setCacheColorHint(Color.TRANSPARENT);
	}

}
