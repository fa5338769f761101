/*
 * Shows the supplementary risks of one contract and lets the user send a selection for
 * non-renewal. onCreateView inflates the layout, caches its views and starts the query.
 * RiskQueryCallback decodes the reply and hands it to handleQueryResult, which builds riskGroups
 * and only then calls init to bind the adapter and the submit listener. SubmitClickListener turns
 * the adapter's checked group positions into polno values and calls submitSelectedPolicies, and
 * SubmitCallback reports the outcome. The dialog field is shared: whichever class opens a
 * MessageDialog stores it there, so the matching dismiss listener can close that latest dialog.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class AccessoryRiskNotRenewal extends BaseFragment {
	
	/**
	 * The contract number is sent as contNo in both requests and is shown as the policy number in
	 * init.
	 */
	public AccessoryRiskNotRenewal(String contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Kept so handleQueryResult can pass it to init later, when the asynchronous reply arrives.
	 */
	private View rootView;
	
	private ExpandableListView listView;
	
	private TextView policyNoText;
	//submit button
	Button submitButton;
	
	/**
	 * Overwritten by every new prompt, so the dismiss listeners always close the most recently
	 * shown dialog.
	 */
	MessageDialog dialog;
	
	/**
	 * Created only in init, so it stays null until a query has succeeded.
	 */
	RiskExpandableAdapter adapter;
	
	private String contractNo;
	
	/**
	 * A group's index here equals its group position in the list, which is the key
	 * SubmitClickListener reads from the adapter's checkedStates.
	 */
	ArrayList<RiskGroup> riskGroups;
	
	/**
	 * A ResultCode of "0" builds the groups and binds the screen. Any other code except "99" shows
	 * ResultMsg in a dialog. A reply that parses to null is ignored.
	 */
	void handleQueryResult(String res) {
		JSONObject jsonObject = JSON.parseObject(res);
		if(jsonObject != null) {
			String resultCode = jsonObject.getString("ResultCode");
			String resultMsg = jsonObject.getString("ResultMsg");
			if("0".equals(resultCode)) {
				String riskList = jsonObject.getString("RiskList");
				// Each RiskItem becomes its own group holding exactly one policy map, so three
				// items give three groups with one child row each. The map keys must match the
				// keyFormat keys in RiskExpandableAdapter.
				List<RiskItem> list = JSON.parseArray(riskList, RiskItem.class);
				riskGroups = new ArrayList<RiskGroup>();
				for(RiskItem item : list) {
					RiskGroup group = new RiskGroup(this);
					Map<String, String> polMap = new HashMap<String, String>();
					polMap.put("riskCode", item.getRiskCode());
					polMap.put("mainRiskCode", item.getMainRiskCode());
					polMap.put("amnt", item.getAmnt());
					polMap.put("prem", item.getPrem());
					polMap.put("mult", item.getMult());
					polMap.put("payToDate", item.getPayToDate());
					polMap.put("polno", item.getPolno());
					group.policies.add(polMap);
					group.riskInfo.put("riskName", item.getRiskName());
					group.riskInfo.put("cvaliDate", item.getCvaliDate());
					riskGroups.add(group);
				}
				// This is the only call to init, so the list and the submit button stay unbound
				// until a query succeeds.
				init(rootView, "附加险满期不续保");
			} else if("99".equals(resultCode)) {
				
			} else {
				String buttonStr = "确定";
				// The button dismisses the dialog and then pops this fragment off the back stack.
				View.OnClickListener pos = new DialogDismissPopListener(this);
				dialog = new MessageDialog(hostActivity, 1, buttonStr, null,
						pos, null, "提示", resultMsg);
				dialog.show();
			}
		}
	}
	
	/**
	 * Sends the chosen polno values as a JSON array together with the session fields.
	 * SubmitCallback handles the reply.
	 */
	void submitSelectedPolicies(List<String> polnoList) {
		Map<String, Object> param = new HashMap<String, Object>();
		
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String passWori = UserSession.getInstance().getPassword();
		param.put("loginId", loginId);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contractNo);
		param.put("polnoList", polnoList);
		
		String parmJson = JSON.toJSONString(param);
		
		// the session id is kept out of the log
		Map<String, Object> logParam = new HashMap<String, Object>(param);
		logParam.remove("sessionId");
		DebugLog.Log("AccessoryRiskNotRenewal", "param------>" + JSON.toJSONString(logParam));
		
		RequestCallback requestCallback = new SubmitCallback(this, hostActivity);
		
		ServiceEngine.Request(hostActivity, "02_00_03_15_02_I01", "additionalInseranceExpireSubmit", parmJson, requestCallback);
	}
	
	// request server get the risk list
	private void queryRiskList() {
		Map<String, Object> param = new HashMap<String, Object>();
		
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String passWori = UserSession.getInstance().getPassword();
		
		param.put("loginId", loginId);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contractNo);
		
		// 转成json格式的String
		String parmJson = JSON.toJSONString(param);
		
		// the session id is kept out of the log
		Map<String, Object> logParam = new HashMap<String, Object>(param);
		logParam.remove("sessionId");
		DebugLog.Log("AccessoryRiskNotRenewal", "param------>" + JSON.toJSONString(logParam));
		
		RequestCallback requestCallback = new RiskQueryCallback(this, hostActivity);
		
		// RiskQueryCallback forwards the decoded body to handleQueryResult.
		ServiceEngine.Request(hostActivity, "02_00_03_15_01_I01", "additionalInseranceExpire", parmJson, requestCallback);
	}
	
	private void setupListeners() {
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	protected void init(View view, String titleString) {
		super.init(view, titleString);
		policyNoText.setText("保单号: "+contractNo);
		// The adapter keeps this same list reference, so its group positions match riskGroups
		// indexes.
		adapter = new RiskExpandableAdapter(hostActivity, riskGroups);
		listView.setAdapter(adapter);
		// This runs after the adapter exists, because SubmitClickListener reads fragment.adapter.
		setupListeners();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.accessoryrisknotrenewal, null);
		listView = (ExpandableListView) rootView.findViewById(R.id.listView);
		policyNoText = (TextView) rootView.findViewById(R.id.policyNoText);
		submitButton = (Button) rootView.findViewById(R.id.submitButton);
		// The query starts before the view is returned, and its result later fills the views
		// cached above.
		queryRiskList();
		return rootView;
	}

	
	
}
