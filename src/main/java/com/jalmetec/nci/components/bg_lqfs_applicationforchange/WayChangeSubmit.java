/*
 * Second step of the change flow: given the chosen option and the query reply's fields, it asks
 * the server for a trial result and then shows before and after values with 上一步 and 提 交 buttons.
 * onCreateView sends the trial request, and SubmitTrialCallback passes the decoded reply to
 * handleTrialResponse. On success, handleTrialResponse fills afterChangeMap and only then calls
 * init to build the page. requestSubmit sends the same field set to a second service through
 * WayChangeSubmitCallback, and handleSubmitResponse shows a result dialog.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class WayChangeSubmit extends BaseFragment {

    /**
     * Holds either the dialog from handleSubmitResponse or the network-error dialog set by
     * SubmitTrialCallback.
     */
    protected MessageDialog dialog;
	private View rootView;
	/**
	 * Shared with WayChange, not copied; it carries the six ReceiveMethod fields plus contNo.
	 */
	private Map<String,String> receiveMethodMap;
	/**
	 * selectedName is shown as the new value, while selectedCode is what both requests send as
	 * getIntv.
	 */
	private String selectedName;
	private String selectedCode;

    /**
     * Arguments come from WayChangeNextListener; the ValidFragment suppression on the class covers
     * this argument constructor.
     */
    public WayChangeSubmit(String selectedName , String selectedCode,Map<String, String> receiveMethodMap) {
		this.receiveMethodMap = receiveMethodMap;
		this.selectedName = selectedName;
		this.selectedCode = selectedCode;
	}

	/**
	 * Built by handleTrialResponse and null until a trial reply with ResultCode "0" arrives; init
	 * reads it for the after block.
	 */
	private HashMap<String,String> afterChangeMap;
	
	/**
	 * Same code handling as WayChange.handleResponse. "0" builds the page, any other code except
	 * "99" shows ResultMsg, and "99" or a null parse result does nothing. For example, a reply
	 * with StandMoney 1200 gives afterChangeMap {standMoney: 1200, getIntvAfter: selectedName}.
	 */
	void handleTrialResponse(String response) {
		String resultCode = "";
		String resultMsg = "";
		JSONObject jsonObj = JSON.parseObject(response);
		
		if (jsonObj != null) {
			resultCode = jsonObj.getString("ResultCode");
			resultMsg = jsonObj.getString("ResultMsg");
			
			if ("0".equals(resultCode)) {
				String stand = jsonObj.getString("StandMoney");
				afterChangeMap = new HashMap<String, String>();
				afterChangeMap.put("standMoney", stand);
				afterChangeMap.put("getIntvAfter", selectedName);
				// init must come after afterChangeMap is assigned, because the after block reads
				// it.
				init(rootView, "领取方式变更");
			}else if(!"99".equals(resultCode)) {
				// This dialog is not kept in the dialog field and gets no click listener object.
				new MessageDialog(hostActivity, 1,
						"确定", null, null, null, "请求失败", resultMsg).show();
			}
		}
		
		
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // rootView is set before the trial request so that handleTrialResponse can pass it to
        // init.
        rootView = inflater.inflate(R.layout.dialog_sign_content, null);

        requestTrial();

        return rootView;
    }
	
	/**
	 * Builds the payload from the session values, six receiveMethodMap entries and selectedCode as
	 * getIntv; the map's own getIntv is not sent. For example, a map with getIntv P and a chosen
	 * code Q sends getIntv Q.
	 */
	private void requestTrial() {
		HashMap<String,String> dataMap = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		UserSession.getInstance().getPassword();
		dataMap.put("loginId", userName);
		dataMap.put("cid", cid);
		dataMap.put("sessionId", sessionId);
		
		dataMap.put("contNo", receiveMethodMap.get("contNo"));
		dataMap.put("dutyCode", receiveMethodMap.get("dutyCode"));
		dataMap.put("getDutyCode", receiveMethodMap.get("getDutyCode"));
		dataMap.put("getDutyKind", receiveMethodMap.get("getDutyKind"));
		dataMap.put("polNo", receiveMethodMap.get("polNo"));
		dataMap.put("getIntv", selectedCode);//获取保单变更后领取方式
		// This is the standMoney from the query reply, not the trial's StandMoney.
		dataMap.put("standMoney", receiveMethodMap.get("standMoney"));
		
		String param =  JSON.toJSONString(dataMap);
		DebugLog.Log("WayChangeSubmit", "param----试算-->" + param);
		
		// The decoded reply reaches handleTrialResponse through SubmitTrialCallback.
		ServiceEngine.Request(hostActivity, "02_00_03_19_02_I01", "receiveMethodChangeTrial", param, new SubmitTrialCallback(this, hostActivity));
		
		
	}
	
	/**
	 * Handles the submit reply. "0" shows a success dialog with a FinishActivityListener. Any code
	 * except "99", including a missing one, shows ResultMsg with a DismissFinishListener, and "99"
	 * shows nothing. Both dialogs replace the dialog field.
	 */
	final void handleSubmitResponse(String response) {
		String resultCode = "";
		String resultMsg = "";
		JSONObject jsonObj = JSON.parseObject(response);
		
		if (jsonObj != null) {
			resultCode = jsonObj.getString("ResultCode");
			resultMsg = jsonObj.getString("ResultMsg");
			
			if("0".equals(resultCode)){//成功
				dialog = new MessageDialog(hostActivity,1,
						"确定", null, new FinishActivityListener(this), null, 
						"提示", "操作成功");
				dialog.show();
			}else if(!"99".equals(resultCode)){
				dialog = new MessageDialog(hostActivity,1,
						"确定",null, new DismissFinishListener(this), null,
						"请求失败",resultMsg);
				dialog.show();
			}
		}
	}
	
	
	/**
	 * 为上一步和提交按钮设置点击事件
	 */
	private void bindButtons() {
		// Runs at the end of init, after both buttons exist.
		prevButton.setOnClickListener(new PopBackListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	private LinearLayout pageContentLayout;
	private Button prevButton;
	
	
	
	/**
	 * Same rules as in WayChange: each datas row is {label, key} looked up in data. The block goes
	 * to pageContentLayout, so this may only run after init assigns it.
	 */
	public void addContentLineGone(String title, String[][] datas, Map<String, String> data, int isShow){
		int count = datas.length;

		LinearLayout line = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.widget_form_view, null);
		line.setPadding(0, 20,0, 0);

		TextView titleView = (TextView) line.findViewById(R.id.widget_form_widgetformview_textview_title);
		LinearLayout titleLayout = (LinearLayout) line.findViewById(R.id.widget_form_widgetformview_linearlayout_title);

		TextView change = (TextView) line.findViewById(R.id.widget_form_widgetformview_textview_change);
		// isShow goes straight to setVisibility; init passes View.GONE for both blocks, so the
		// change label takes no space.
		change.setVisibility(isShow);

		if(title.equals("")){
			titleView.setVisibility(View.INVISIBLE);
			titleLayout.setVisibility(View.GONE);
		}else{
			titleView.setText(title);
		}

		LinearLayout keyvalues = (LinearLayout) line.findViewById(R.id.widget_form_widgetformview_linearlayout_keyvalues);
		for (int i = 0; i < count; i++) {
			KeyValueView kv = new KeyValueView(hostActivity);
			// Keys missing from data give null values. For example, the after block's getIntvAfter
			// row shows selectedName.
			kv.setValue(datas[i][0], data.get(datas[i][1]));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(50, 0, 0, 20);
			kv.setLayoutParams(lp);
			keyvalues.addView(kv);
		}
		
		
		pageContentLayout.addView(line);
	}
    

	/**
	 * 提交
	 */
	Button submitButton;
	/**
	 * Sends the same payload as requestTrial, field for field, to a separate service;
	 * WayChangeSubmitCallback receives the reply.
	 */
	final void requestSubmit() {
		HashMap<String,String> dataMap = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		UserSession.getInstance().getPassword();
		dataMap.put("loginId", userName);
		dataMap.put("cid", cid);
		dataMap.put("sessionId", sessionId);
		
		
		dataMap.put("contNo", receiveMethodMap.get("contNo"));
		dataMap.put("dutyCode", receiveMethodMap.get("dutyCode"));
		dataMap.put("getDutyCode", receiveMethodMap.get("getDutyCode"));
		dataMap.put("getDutyKind", receiveMethodMap.get("getDutyKind"));
		dataMap.put("polNo", receiveMethodMap.get("polNo"));
		dataMap.put("getIntv", selectedCode);//获取保单变更后领取方式
		dataMap.put("standMoney", receiveMethodMap.get("standMoney"));
		
		String param =  JSON.toJSONString(dataMap);
		DebugLog.Log("WayChangeSubmit", "param----提交-->" + param);
		
		ServiceEngine.Request(hostActivity, "02_00_03_19_03_I01", "receiveMethodChangeSubmit", param, new WayChangeSubmitCallback(this, hostActivity));
		
	}
	

    /**
     * 初始化界面
     * 
     * @param rootView
     */
    @Override
    protected void init(View rootView, String title) {
        super.init(rootView, title);

		

		// Found in the rootView field; handleTrialResponse passes that same view as the parameter.
		pageContentLayout = (LinearLayout) this.rootView.findViewById(R.id.dialog_sign_linearlayout_content);
		
		// Before-block rows come from the query reply: getIntv and standMoney.
		String[][] beforetitleDatas = {{"领取方式","getIntv"},{"标准给付金额","standMoney"}};//变更前
		addContentLineGone("变更前领取方式", beforetitleDatas, receiveMethodMap, View.GONE);

		ImageView image = new ImageView(hostActivity);
		image.setBackgroundColor(Color.parseColor("#e9ecf1"));
		LayoutParams lp0 = new LayoutParams(LayoutParams.MATCH_PARENT,20);
		image.setLayoutParams(lp0);
		pageContentLayout.addView(image);
		
		// After-block rows read afterChangeMap: the chosen name and the trial's StandMoney.
		String[][] aftertitleDatas = {{"领取方式","getIntvAfter"},{"标准给付金额","standMoney"}};//变更后
		addContentLineGone("变更后领取方式", aftertitleDatas, afterChangeMap, View.GONE);
		
		TextView tv = new TextView(hostActivity);
		LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, 1);
		layoutParamsText.setMargins(10, 20, 10, 10);
		tv.setLayoutParams(layoutParamsText);
		// Html.fromHtml renders the notice in red.
		tv.setText(Html.fromHtml("<font color = red>温馨提示：如果您已经开始领取,则不能进行领取方式变更</font>"));
		pageContentLayout.addView(tv);
		
		LinearLayout buttonlayout = new LinearLayout(hostActivity);
		buttonlayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonlayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lp1.setMargins(10, 30, 10, 10);
		buttonlayout.setLayoutParams(lp1);
		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.button_login_bg);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		// Both buttons use MATCH_PARENT width with weight 1, so equal weights split the negative
		// leftover evenly. On a 1000-pixel row, margins aside, each button measures 1000, loses
		// 500 and ends at 500.
		LinearLayout.LayoutParams p6 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 1f);
		p6.setMargins(10, 0, 20, 0);
		prevButton.setLayoutParams(p6);
		buttonlayout.addView(prevButton);

		submitButton = new Button(hostActivity);
		submitButton.setBackgroundResource(R.drawable.button_login_bg);
		submitButton.setText("提 交");
		submitButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams p7 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 1f);
		p7.setMargins(20, 0, 10, 0);
		submitButton.setLayoutParams(p7);
		buttonlayout.addView(submitButton);
		pageContentLayout.addView(buttonlayout);
		
		// Runs last, because prevButton and submitButton are only assigned above.
		bindButtons();
    }

}
