/*
 * First screen of the claims query. onCreateView inflates the layout and starts claimScheduleQuery
 * with the session fields and the password; a QueryCallback built with this fragment receives the
 * reply. init hides the loadingNext view and sets up the claim list with a QueryAdapter and a
 * QueryItemClickListener, both given this fragment.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query extends BaseFragment{

	View rootView;
	private ListView claimListView;
	
	/**
	 * Declared with package access and not assigned within this class.
	 */
	List<ClaimScheduleItem> claimItems ;
	private void queryClaimSchedule(){
		Map<String,String> params = new HashMap<String,String>();
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("cid", UserSession.getInstance().getCid());
		// Unlike the detail and fee queries, this request also sends the user's password.
		params.put("password", UserSession.getInstance().getPassword());
		String servicePara = JSON.toJSONString(params);
		// credentials are left out of the log
		Map<String,String> logParams = new HashMap<String,String>(params);
		logParams.remove("password");
		logParams.remove("sessionId");
		DebugLog.Log("ClaimsQueryActivity", "servicePara----->"+JSON.toJSONString(logParams));
		// Asynchronous: returns before the reply arrives.
		ServiceEngine.Request(hostActivity,"02_00_04_01_01_I01","claimScheduleQuery" ,
				servicePara, new QueryCallback(this, hostActivity));
	}
	/**
	 * Not called from onCreateView, so the list is set up only when init runs later. It uses
	 * rootView, which must already be inflated.
	 */
	@Override
	protected void init(View view, String title) {
		super.init(view, title);
		(rootView.findViewById(R.id.loadingNext)).setVisibility(View.GONE);
		claimListView = (ListView) rootView.findViewById(R.id.query_claim_list);
		// A transparent cache hint stops the list from drawing the default solid background while
		// it scrolls.
		claimListView.setCacheColorHint(Color.TRANSPARENT);
		claimListView.setAdapter(new QueryAdapter(this));
		claimListView.setOnItemClickListener(new QueryItemClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent; the request starts straight after, with no list set up yet.
		rootView = inflater.inflate(R.layout.fragment_claim_query, null);
		queryClaimSchedule();
		return rootView;
	}

}
