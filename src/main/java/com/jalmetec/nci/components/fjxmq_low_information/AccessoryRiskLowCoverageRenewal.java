/*
 * Lists the entries that the server returns for one contract in this renewal change. onCreateView
 * looks up the header text and list view, then sends the query. handleQueryResponse copies each
 * LowRenewalList element into a string map in renewalRows and then calls init. init shows the
 * contract number, attaches RenewalListAdapter and binds item clicks to
 * RenewalListItemClickListener. Codes other than "0" and "99" open an error dialog handled by
 * RenewalBackListener.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({ "ValidFragment" })
public class AccessoryRiskLowCoverageRenewal extends BaseFragment{
	
	private View rootView;
	// Package-private and null until a query reply with ResultCode "0"; each row holds the seven
	// keys copied in handleQueryResponse, which match the keys the entry page reads from
	// riskParams.
	List<Map<String, String>> renewalRows = null;
	protected MessageDialog dialog;
	private TextView policyNoText;
	private ListView policyListView;
	String contNo;
	// Only stores contNo; the query that uses it is sent from onCreateView.
	public AccessoryRiskLowCoverageRenewal(String contNo ) {
		this.contNo=contNo;
	}
	
	void handleQueryResponse(String responseJSON) {
		JSONObject responseObject = JSON.parseObject(responseJSON);
		if (responseObject != null) {
			String resultCode = responseObject.getString("ResultCode");
			String resultMsg = responseObject.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				// Each element is read field by field, and a field absent from the element is
				// stored as null.
				JSONArray renewalJSONArray = (JSONArray) responseObject.get("LowRenewalList");
				renewalRows = new ArrayList<Map<String, String>>();
				// An empty LowRenewalList leaves renewalRows as an empty list, and init still
				// runs.
				for(int i=0; i<renewalJSONArray.size(); i++) {
					Map<String, String>row = new HashMap<String, String>();
					row.put("riskCode", renewalJSONArray.getJSONObject(i).getString("riskCode"));
					row.put("riskName", renewalJSONArray.getJSONObject(i).getString("riskName"));
					row.put("cvaliDate", renewalJSONArray.getJSONObject(i).getString("cvaliDate"));
					row.put("prem", renewalJSONArray.getJSONObject(i).getString("prem"));
					row.put("amnt", renewalJSONArray.getJSONObject(i).getString("amnt"));
					row.put("amntOrMult", renewalJSONArray.getJSONObject(i).getString("amntOrMult"));
					row.put("polNo", renewalJSONArray.getJSONObject(i).getString("polNo"));
					renewalRows.add(row);
				}
				// init runs only after renewalRows is filled, so anything built in init sees the
				// complete list.
				init(rootView, "附加险满期降低保额续保");
			}else if (!"99".equals(resultCode)){
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new RenewalBackListener(this), null,
						"提示", resultMsg);
				dialog.show();
			}
		}
	}
	
	private void queryLowRenewal(){
		Map<String, String> param = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String serverPassword = UserSession.getInstance().getPassword();
		param.put("loginId", userName);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contNo);
		String paramJSON = JSON.toJSONString(param);
		// 日志中不输出会话标识
		Map<String, String> logParam = new HashMap<String, String>(param);
		logParam.remove("sessionId");
		DebugLog.Log("AccessoryRiskLowCoverageRenewal", "param------>"+JSON.toJSONString(logParam));
		// Sent once when the view is created, with LowCoverageRenewalCallback built from this
		// fragment as the reply handler.
		ServiceEngine.Request(hostActivity, "02_00_03_16_01_I01",
				"additionalInseranceExpireLowRenewalQuery", paramJSON,
				new LowCoverageRenewalCallback(this, hostActivity));
	}
	private void bindItemClick()
	{
		policyListView.setOnItemClickListener(new RenewalListItemClickListener(this));
	}
	
	// Unlike the copies on the other pages, this version returns the built block instead of
	// attaching it, since this fragment has no content container; the caller must add it to a
	// parent.
	public LinearLayout addContentLineGone(String title, String[][] dataList, Map<String, String> data, int visibility){
		LinearLayout contentLine = (LinearLayout)LayoutInflater.from(hostActivity).inflate(R.layout.fg_common_content_line, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView titleText = (TextView) contentLine.findViewById(R.id.content_line_title);
		LinearLayout content = (LinearLayout)contentLine.findViewById(R.id.content_line_content);
		TextView textGone=(TextView) contentLine.findViewById(R.id.content_line_content_right);
		textGone.setVisibility(visibility);
		if (title.equals("")) {
			titleText.setVisibility(View.INVISIBLE);
			content.setVisibility(View.GONE);
		} else
			titleText.setText(title);

		LinearLayout layout = (LinearLayout) contentLine.findViewById(R.id.content_line_content_value);
		for (int i = 0; i < dataList.length; i++) {
			KeyValueView kv = new KeyValueView(hostActivity);
			kv.setValue(dataList[i][0], data.get(dataList[i][1]));
			android.widget.LinearLayout.LayoutParams layoutparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutparms.setMargins(50, 0, 0, 20);
			kv.setLayoutParams(layoutparms);
			layout.addView(kv);
		}
		return contentLine;
	}
	@Override
	protected void init(View v, String title) {
		super.init(v, title);
		// policyNoText and policyListView must already be looked up, which onCreateView does
		// before sending the query.
		policyNoText.setText("保单号: " + this.contNo);
		policyListView.setAdapter(new RenewalListAdapter(this));
		bindItemClick();
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fg_policy_list, null);
		// Looked up before queryLowRenewal so both views exist when a reply leads to init.
		policyNoText = (TextView) rootView.findViewById(R.id.tv_policy_num);
		policyListView = (ListView) rootView.findViewById(R.id.lv_policy);
		//查询满期降低保额续保信息
		queryLowRenewal();
		return rootView;
	}
	
	
	
}
