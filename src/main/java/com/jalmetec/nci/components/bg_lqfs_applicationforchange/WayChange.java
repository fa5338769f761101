/*
 * First page of a two-step change flow: it asks the server for a contract's current ReceiveMethod
 * record and a list of selectable options, then builds a form that shows the current getIntv value
 * and a spinner of option names. onCreateView inflates the page and sends the query, and
 * WayChangeInitCallback passes the decoded reply to handleResponse. handleResponse fills
 * receiveMethodMap and the two option lists, and only then calls init to build the form. The
 * spinner listener writes selectedCode and selectedName, and WayChangeNextListener reads them with
 * receiveMethodMap to open WayChangeSubmit.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class WayChange extends BaseFragment {


	/**
	 * Holds the latest error dialog; WayChangeDialogClickListener and InitDialogClickListener
	 * dismiss whatever this field refers to when they run.
	 */
	protected MessageDialog dialog;

	/**
	 * Inflated in onCreateView before the query is sent, and read by handleResponse and init to
	 * find the content area.
	 */
	private View rootView;
	
	/**
	 * paramCodes and paramNames are parallel lists: index i in both describes the same option, and
	 * the spinner position indexes both. handleResponse clears them and refills them on each
	 * successful reply.
	 */
	ArrayList<String> paramCodes = new ArrayList<String>();
	ArrayList<String> paramNames = new ArrayList<String>();
	
	/**
	 * Contract number sent in the query; WayChangeNextListener later copies it into
	 * receiveMethodMap under contNo.
	 */
	String contNo;

	/**
	 * The ValidFragment suppression on the class covers this argument constructor.
	 */
	public WayChange(String contNo) {
		this.contNo = contNo;
	}
	
	/**
	 * Parses the decoded reply with fastjson, and a null parse result does nothing. ResultCode "0"
	 * copies six ReceiveMethod fields into a new map, refills both option lists from Params and
	 * builds the form. Any other code except "99" shows ResultMsg in a dialog whose click pops
	 * this page, and "99" is ignored. A missing ResultCode reads as null, which is neither "0" nor
	 * "99", so it takes the dialog branch.
	 */
	void handleResponse(String response){
		String resultCode = "";
		String resultMsg = "";
		JSONObject jsonObj = JSON.parseObject(response);
		
		if(jsonObj != null){
			resultCode = jsonObj.getString("ResultCode");
			resultMsg = jsonObj.getString("ResultMsg");
			
			if("0".equals(resultCode)){
				JSONObject receiveMethodObj = (JSONObject)jsonObj.get("ReceiveMethod");
				// A fresh map replaces any old one; WayChangeNextListener later adds contNo to
				// this same object.
				receiveMethodMap = new HashMap<String, String>();
				
				receiveMethodMap.put("dutyCode", receiveMethodObj.getString("dutyCode"));
				receiveMethodMap.put("getDutyCode", receiveMethodObj.getString("getDutyCode"));
				receiveMethodMap.put("getDutyKind", receiveMethodObj.getString("getDutyKind"));
				receiveMethodMap.put("polNo", receiveMethodObj.getString("polNo"));
				receiveMethodMap.put("getIntv", receiveMethodObj.getString("getIntv"));
				receiveMethodMap.put("standMoney", receiveMethodObj.getString("standMoney"));

				JSONArray parramArray = (JSONArray)jsonObj.get("Params");
				// Clearing first keeps both lists the same length as Params. For example, Params
				// [{A, X}, {B, Y}] gives codes [A, B] and names [X, Y], so spinner position 1
				// means B and Y.
				paramCodes.clear();
				paramNames.clear();
				for(int i=0; i< parramArray.size(); i++){
					JSONObject param = (JSONObject)parramArray.get(i);
					paramCodes.add(param.getString("paramCode"));
					paramNames.add(param.getString("paramName"));
				}
				
				
				// The form is built only now, because init reads receiveMethodMap and the spinner
				// adapter shows paramNames.
				init(rootView, "领取方式变更");
			}else if(!"99".equals(resultCode)){
				// Stored in dialog so WayChangeDialogClickListener can dismiss this instance
				// before it pops the back stack.
				dialog = new MessageDialog(hostActivity,1,
						"确定", null, new WayChangeDialogClickListener(this), null, 
						"提示", resultMsg);
				dialog.show();
			}
		}
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is assigned before the query so that handleResponse can pass it to init when
		// the reply arrives.
		rootView = inflater.inflate(R.layout.dialog_sign_content, null);
		
		queryReceiveMethod();
		
		return rootView;
	}
	
	/**
	 * Sends contNo with the session's user name, cid and session id as one JSON string. The reply
	 * reaches handleResponse through WayChangeInitCallback, and failures go to its onFailure.
	 */
	private void queryReceiveMethod(){
		
		HashMap<String,String> dataMap = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		UserSession.getInstance().getPassword();
		dataMap.put("loginId", userName);
		dataMap.put("cid", cid);
		dataMap.put("sessionId", sessionId);
		dataMap.put("contNo", contNo);
		
		String param =  JSON.toJSONString(dataMap);
		DebugLog.Log("WayChange", "param----初始化-->" + param);
		
		ServiceEngine.Request(hostActivity, "02_00_03_19_01_I01", "receiveMethodChangeQuery", param, new WayChangeInitCallback(this, hostActivity));
		
		
	}
	
	
	/**
	 * 为上一步和下一步按钮设置点击事件
	 */
	private void bindButtons() {
		// Both buttons must already exist, so this runs at the end of init after they are created.
		prevButton.setOnClickListener(new WayChangeBackListener(this));
		nextButton.setOnClickListener(new WayChangeNextListener(this));
	}

	private LinearLayout pageContentLayout;
	private Button prevButton,nextButton;
	/**
	 * Built in init; setupSpinner attaches its adapter and listener.
	 */
	private Spinner methodSpinner;

	
	/**
	 * 设置Spinner数据适配器
	 */
	private void setupSpinner() {
		
		// The adapter keeps a reference to paramNames itself, not a copy, so it shows whatever
		// handleResponse last put in that list.
		methodSpinner.setAdapter(new WayChangeSpinnerAdapter(this,paramNames));
		
		// Selections set selectedCode and selectedName through WayChangeSpinnerListener, which
		// uses the position as an index into both lists.
		methodSpinner.setOnItemSelectedListener(new WayChangeSpinnerListener(this));
	}
	
	
	
	/**
	 * Appends a titled block to pageContentLayout, so it may only run after init has assigned that
	 * field. Each datas row is {label, key}, and the value shown is data.get(key). isShow is a
	 * View visibility constant for the change label. title must not be null; an empty title hides
	 * the title area.
	 */
	public void addContentLineGone(String title, String[][] datas, Map<String, String> data, int isShow){
		// One row per datas entry; an empty array, as init passes for the after block, yields a
		// block with only its title.
		int count = datas.length;

		LinearLayout line = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.widget_form_view, null);
		line.setPadding(0, 20,0, 0);

		TextView titleView = (TextView) line.findViewById(R.id.widget_form_widgetformview_textview_title);
		LinearLayout titleLayout = (LinearLayout) line.findViewById(R.id.widget_form_widgetformview_linearlayout_title);

		TextView change = (TextView) line.findViewById(R.id.widget_form_widgetformview_textview_change);
		// isShow goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
		change.setVisibility(isShow);

		if(title.equals("")){
			// The text view becomes INVISIBLE while its parent layout becomes GONE, so the title
			// takes no space at all.
			titleView.setVisibility(View.INVISIBLE);
			titleLayout.setVisibility(View.GONE);
		}else{
			titleView.setText(title);
		}

		LinearLayout keyvalues = (LinearLayout) line.findViewById(R.id.widget_form_widgetformview_linearlayout_keyvalues);
		for (int i = 0; i < count; i++) {
			KeyValueView kv = new KeyValueView(hostActivity);
			// A key absent from data gives a null value. For example, {"领取方式","getIntv"} shows
			// receiveMethodMap's getIntv under that label.
			kv.setValue(datas[i][0], data.get(datas[i][1]));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Margins are in pixels: 50 on the left indents each row, and 20 below separates rows.
			lp.setMargins(50, 0, 0, 20);
			kv.setLayoutParams(lp);
			keyvalues.addView(kv);
		}
		pageContentLayout.addView(line);
	}
	
	/**
	 * Built by handleResponse from the ReceiveMethod object; null until the first reply with
	 * ResultCode "0".
	 */
	Map<String,String> receiveMethodMap;
	
    /**
     * Both stay null until the spinner reports a selection; WayChangeNextListener ignores clicks
     * while selectedCode is null.
     */
    String selectedCode;
	protected String selectedName;

	/**
	 * 初始化界面
	 * @param rootView
	 */
	@Override
	protected void init(View rootView,String title) {
		super.init(rootView, title);

		
		// Looks up the content area in the rootView field; handleResponse passes that same view as
		// the parameter.
		pageContentLayout = (LinearLayout) this.rootView.findViewById(R.id.dialog_sign_linearlayout_content);
		
		String[][] titleDatas = {{"领取方式","getIntv"}};
		Log.i("tag", "wayMap+"+receiveMethodMap);
		// Before block: one row with getIntv from the query reply. The change label is INVISIBLE,
		// so it still takes space.
		addContentLineGone("变更前领取方式", titleDatas, receiveMethodMap, View.INVISIBLE);

		// A full-width strip 20 pixels tall, in a fixed colour, separates the before and after
		// blocks.
		ImageView image = new ImageView(hostActivity);
		image.setBackgroundColor(Color.parseColor("#e9ecf1"));
		LayoutParams lp0 = new LayoutParams(LayoutParams.MATCH_PARENT,20);
		image.setLayoutParams(lp0);
		pageContentLayout.addView(image);
		
		// After block with no rows, just its title; the spinner added next supplies the new value.
		addContentLineGone("变更后领取方式", new String[0][0], new HashMap<String,String>(), View.GONE);
		View spinnerLayout = LayoutInflater.from(hostActivity).inflate(R.layout.form_spinner, null);
		methodSpinner = (Spinner) spinnerLayout.findViewById(R.id.select_account_institution);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		p.setMargins(50, 0, 0, 20);
		spinnerLayout.setLayoutParams(p);
		pageContentLayout.addView(spinnerLayout);
		
		
		// Must follow the assignment of methodSpinner above, because setupSpinner dereferences it.
		setupSpinner();
		
		
		LinearLayout buttonlayout = new LinearLayout(hostActivity);
		buttonlayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonlayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lp1.setMargins(10, 20, 10, 10);
		buttonlayout.setLayoutParams(lp1);
		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.button_login_bg);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		// WRAP_CONTENT width with weight 1 on both buttons splits the row's leftover width evenly
		// between them.
		LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 1f);
		p3.setMargins(10, 0, 20, 0);
		prevButton.setLayoutParams(p3);
		buttonlayout.addView(prevButton);

		nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.button_login_bg);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 1f);
		p4.setMargins(20, 0, 10, 0);
		nextButton.setLayoutParams(p4);
		buttonlayout.addView(nextButton);
		pageContentLayout.addView(buttonlayout);

		// Runs last, because prevButton and nextButton are only assigned just above.
		bindButtons();
		
	}
	
}
