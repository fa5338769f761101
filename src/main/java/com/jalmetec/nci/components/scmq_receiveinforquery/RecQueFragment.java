/*
 * Shows the survival and maturity collection screen for one contract and drives its two queries.
 * onCreateView inflates the layout, init adds a date row with start and end pickers to the header,
 * and bindButtons wires that row's buttons, in that order. The date button leads to
 * requestExpiryQuery, whose callback on code 0 stores getInfos and calls showGetInfos to draw one
 * box per row; the query button leads to the annuity query, whose reply handleAnnuityResult turns
 * into a risk list for AnnuityReceiveActivity. Package listeners and callbacks read and write the
 * package-private fields directly.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.DatePickerClickListener;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceiveActivity;
import com.jalmetec.nci.framework.BaseFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint check suppressed because two constructors take arguments. contractNo and riskName are set
 * only through them.
 */
@SuppressLint("ValidFragment")
public class RecQueFragment extends BaseFragment {

    @ViewInject(R.id.header)
    private LinearLayout headerLayout;
	
	private View dateRowView;

	/**
	 * Computed once when the class loads, so every later instance defaults to the dates of that
	 * moment in yyyy-MM-dd form, not to the day it was created.
	 */
	public static final String defaultStartDate = new SimpleDateFormat("yyyy-MM-dd").format(oneYearAgo()).toString();
	public static final String defaultEndDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();

	/**
	 * Per-instance values shown by init, overwritten by QueryDateClickListener and sent by
	 * requestExpiryQuery.
	 */
	String startDate = defaultStartDate;
	String endDate = defaultEndDate;
	
	TextView startDateView;
	TextView endDateView;
	private View rootView;
	/**
	 * Set by ExpiryQueryCallback just before it calls showGetInfos.
	 */
	List<AnnuityGetInfo> getInfos;
	private Bundle extras;

	// 初始日期为上一年
	private static Date oneYearAgo() {
		// Calendar.add keeps the day within the target month, so a leap day moves to the last day
		// of that month a year earlier.
		Calendar calendar= Calendar.getInstance();
		calendar.add(Calendar.YEAR,-1); 
		
		return calendar.getTime();
	}
	
	private void bindButtons() {
		// Both buttons live in dateRowView, so this must run after init has inflated it.
		Button dateButton = (Button) dateRowView.findViewById(R.id.btn_single_line_lable);
		Button queryButton = (Button) dateRowView.findViewById(R.id.bt_insurance_requery);

		dateButton.setOnClickListener(new QueryDateClickListener(this));
		queryButton.setOnClickListener(new AnnuityQueryClickListener(this));
	}

	/**
	 * Set only by the constructors; both the annuity and expiry requests send it as contNo.
	 */
	String contractNo;
	String riskName;
	/**
	 * Holds the most recent dialog this fragment showed; DismissDialogClickListener closes
	 * whatever it holds.
	 */
	MessageDialog dialog;

	public RecQueFragment() {
	}

	public RecQueFragment(String contractNo) {
		super();
		this.contractNo = contractNo;
	}
	
	
	public RecQueFragment(String contractNo, String riskName) {
		super();
		this.contractNo = contractNo;
		this.riskName = riskName;
	}


	/**
	 * ResultCode is parsed as an integer, so a non-numeric code throws here. Code 0 builds the
	 * risk list and, only for the selected customer, opens AnnuityReceiveActivity; any other
	 * non-null code except 99 shows ResultMsg; a missing code or 99 does nothing.
	 */
	final void handleAnnuityResult(String result, String contNo, String riskname) {
		JSONObject responseJson = JSON.parseObject(result);
		if (responseJson.get("ResultCode") != null && Integer.parseInt(responseJson.get("ResultCode").toString()) == 0) {

			JSONArray jsonRiskList = responseJson.getJSONArray("RiskList");
			List<List<Object>> riskList = new ArrayList<List<Object>>();
			// Each risk becomes a two-element list: index 0 is its list of payment maps, index 1
			// its summary map. For example, two risks with three and one payments give riskList
			// size 2, whose first entry holds three maps at index 0.
			for (int i = 0; i < jsonRiskList.size(); i++) {
				List<Object> riskEntry = new ArrayList<Object>();
				JSONObject risk = jsonRiskList.getJSONObject(i);
				JSONArray jsonGetList = risk.getJSONArray("getAnnuityList");
				List<HashMap<String, String>> getList = new ArrayList<HashMap<String, String>>();
				for (int j = 0; j < jsonGetList.size(); j++) {
					JSONObject jsonObject = jsonGetList.getJSONObject(j);
					HashMap<String, String> annuity = new HashMap<String, String>();
					annuity.put("itemName", jsonObject.getString("itemName"));
					annuity.put("dutyCode", jsonObject.getString("dutyCode"));
					annuity.put("getDate", jsonObject.getString("getDate"));
					annuity.put("payMoney", jsonObject.getString("payMoney"));
					annuity.put("payType", jsonObject.getString("payType"));

					getList.add(annuity);
				}
				
				HashMap<String, String> riskSummary = new HashMap<String, String>();
				riskSummary.put("riskCode", risk.getString("riskCode"));
				riskSummary.put("riskName", risk.getString("riskName"));
				riskSummary.put("getMoney", risk.getString("getMoney"));

				riskEntry.add(getList);
				riskEntry.add(riskSummary);
				riskList.add(riskEntry);
			}

			String coreCid = responseJson.getString("CoreCid");
			// 如果是当前选中的用户
			String uniCustmorId = CustomerInfo.getInstance(hostActivity, null).getUniCustmorId();

			// A null CoreCid never equals the customer id, so it also leads to the no-permission
			// dialog.
			if (uniCustmorId.equals(coreCid)) {			
				Intent intent = new Intent();
				intent.setClass(hostActivity, AnnuityReceiveActivity.class);
				extras = new Bundle();
				extras.putString("policyNo",contNo);
				extras.putString("coreCid", coreCid);
				// Every element is an ArrayList or a HashMap of strings, which lets the nested
				// list travel as one Serializable extra.
				extras.putSerializable("list", (Serializable) riskList);
				extras.putString("riskName", riskname);
				intent.putExtras(extras);
				hostActivity.startActivity(intent);
			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "您无权申请此变更业务");
				dialog.show();
				return;
			}
		} else if (responseJson.get("ResultCode") != null && !responseJson.get("ResultCode").toString().equals("99")) {
			dialog = new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", responseJson.get("ResultMsg").toString());
			dialog.show();
		}

	}
	
	
	@SuppressWarnings("static-access")
	@Override
	protected void init(View rootView, String headerTitle) {
		super.init(rootView, headerTitle);	
		headerLayout = (LinearLayout) this.rootView.findViewById(R.id.header);
		// The date row becomes the first child of the header, and showGetInfos relies on that
		// position.
		dateRowView = LayoutInflater.from(hostActivity).inflate(R.layout.query_date_row, null);
		
	
		
		((TextView) dateRowView.findViewById(R.id.txt_title)).setText("日期");

		startDateView = (TextView) dateRowView.findViewById(R.id.tv_temp_txt_stddate);
		endDateView = (TextView) dateRowView.findViewById(R.id.tv_temp_txt_enddate);

		startDateView.setText(startDate);
		endDateView.setText(endDate);

		startDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
		endDateView.setOnClickListener(new DatePickerClickListener(hostActivity));

		headerLayout.addView(dateRowView);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Assigned before init, which finds the header through this field rather than through its
    	// parameter.
    	rootView = inflater.inflate(R.layout.cm_search_container_term_collec, null);
    	init(rootView, "生存/满期领取查询");
    	bindButtons();
    	
    	return rootView;
    }
    
    /**
     * 选中客户是否已经实名认证
     */
    final boolean checkCertification() {
        // On failure the prompt's OK button is a DismissDialogClickListener, and the caller gets
        // false so no request is sent.
        CustomerInfo info = CustomerInfo.getInstance(hostActivity, null);
        if (!info.sertificationStatus()) {
            dialog = new MessageDialog(hostActivity, 1, "确定", null, new DismissDialogClickListener(this), null, "提示", getResources().getString(R.string.certification_hint));
            dialog.show();
            return false;
        }       
        return true;
    }
    
	final void requestExpiryQuery() {
		// Sends startDate and endDate as last stored, which is why QueryDateClickListener sets
		// them right before calling this.
		Map<String, String> params = new HashMap<String, String>();
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("cid", UserSession.getInstance().getCid());

		params.put("contNo", contractNo);
		params.put("startDate", startDate);
		params.put("endDate", endDate);		
		String servicePara = JSON.toJSONString(params);
		// 日志中不输出会话标识
		Map<String, String> logParams = new HashMap<String, String>(params);
		logParams.remove("sessionId");
		DebugLog.Log("RecQueActivity", "servicePara----->" + JSON.toJSONString(logParams));
		// With fastjson's default settings a null contractNo leaves the contNo key out of
		// servicePara.
		ServiceEngine.Request(hostActivity, "02_00_01_05_01_I01", "ttlExpGetQuery",servicePara,new ExpiryQueryCallback(this, hostActivity));
	}

	final void showGetInfos() {
		// Each pair is a row label and the map key it is read from; the keys match those filled in
		// the loop below.
		String[][] getIndexMapper = new String[][] { { "领取日期", "getDate" }, { "领取形式", "getChannel" }, { "领取项目", "getDutyKind" },
				{ "领取金额", "getMoney" } };
		// Child 0 is the date row. The boxes of the previous answer after it are removed once,
		// so each query replaces the list rather than stacks.
		headerLayout.removeViews(1, headerLayout.getChildCount() - 1);
		// An empty list leaves only the date row; each record adds one box of four rows.
		for (AnnuityGetInfo getInfo : getInfos) {
			Map<String, String> getData = new HashMap<String, String>();
			getData.put("getDate", getInfo.getGetDate());
			getData.put("getChannel", getInfo.getGetChannel());
			getData.put("getDutyKind", getInfo.getGetDutyKind());
			getData.put("getMoney", getInfo.getGetMoney());

			addContentLineGone("领取信息", getIndexMapper, getData, View.INVISIBLE);
			
		}

	}

	/**
	 * Inflates one data box, fills its label and one KeyValueView per indexMap row, and appends it
	 * at the end of the header. An empty label hides the label and collapses lable_content.
	 */
	public void addContentLineGone(String lable, String[][] indexMap, Map<String, String> map, int imageButtonVisibility) {
		LinearLayout frameLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.cm_search_data_box, null);
		// This padding and the margins below are raw pixel values.
		frameLayout.setPadding(0, 20, 0, 0);

		TextView labelView = (TextView) frameLayout.findViewById(R.id.lable);
		LinearLayout contentLayout = (LinearLayout) frameLayout.findViewById(R.id.lable_content);

		TextView makeAppointmentBtn = (TextView) frameLayout.findViewById(R.id.bt_appointment_phone_remote);

		makeAppointmentBtn.setVisibility(imageButtonVisibility);

		if (lable.equals("")) {
			labelView.setVisibility(View.INVISIBLE);
			contentLayout.setVisibility(View.GONE);
		} else
			labelView.setText(lable);

		LinearLayout containerLayout = (LinearLayout) frameLayout.findViewById(R.id.different_layout);

		for (int i = 0; i < indexMap.length; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			String key = indexMap[i][0];
			// A key missing from the map gives that row a null value.
			String value = map.get(indexMap[i][1]);
			keyValueView.setValue(key, value);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(params);
			containerLayout.addView(keyValueView);
		}

		headerLayout.addView(frameLayout);
	}
    
    
}
