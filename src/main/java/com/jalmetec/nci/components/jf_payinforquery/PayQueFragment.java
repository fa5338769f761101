/*
 * Shows one policy's premium details and a form for querying its payment history. On view creation
 * it sends a policy detail request made of session credentials and the contract number.
 * PayQueRequestCallback decodes the reply and calls renderPolicyDetail. That method adds one
 * key-value block per payList entry, with separators between blocks, then the total and the date
 * range form. The date fields start at one year ago and today. The search and renewal buttons get
 * listeners built with this fragment.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.DatePickerClickListener;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 交费查询与续期详情
 */
@SuppressLint("ValidFragment")
public class PayQueFragment extends BaseFragment {
	 /**
	  * Both static date strings are computed once, when the class loads, so they stay fixed for
	  * the life of the process rather than being recomputed each time a fragment opens.
	  */
	 public static final String oneYearAgo = new SimpleDateFormat("yyyy-MM-dd").format(getOneYearAgo()).toString();
	 public static final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
	String startDate = oneYearAgo;
	String endDate = today;
	String riskName;
	TextView startDateView;
	TextView endDateView;
	
	private String totalPrem;
	private LinearLayout container;
	private LinearLayout contentLine;
	String contractNo;
	/**
	 * contNo is sent as contNo in the detail request.
	 */
	public PayQueFragment(String contNo){
		contractNo = contNo;
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Rows are appended to componentContainer, which is found once here and used by every add
        // method.
        View view = inflater.inflate(R.layout.component_payque_fragment, null);
        this.container = (LinearLayout)view.findViewById(R.id.componentContainer);
        init(view, "交费查询详情");
        // The request is sent on every view creation, so each return to this page through the back
        // stack fetches and renders again into the new view.
        requestPolicyDetail();
        return view;
    }
    
    @SuppressWarnings("unchecked")
	void renderPolicyDetail(String data){
    	JSONObject jo = JSON.parseObject(data);
		// A missing or non-zero ResultCode stops rendering. Any such code except 99 shows
		// ResultMsg in a dialog; a code of 99 or a missing code shows nothing.
		if (jo.get("ResultCode") == null
				|| Integer.parseInt(jo.get("ResultCode").toString()) != 0) {
			if (jo.get("ResultCode") != null
					&& !jo.get("ResultCode").toString().equals("99")) {
				new MessageDialog(hostActivity, 1,
						"确定", null,null, null, "请求失败", jo
								.get("ResultMsg").toString()).show();
			}
			return;
		}
    	JSONObject PolicyDetail = jo.getJSONObject("PolicyDetail");
    	JSONArray payList = PolicyDetail.getJSONArray("payList");
    	riskName = PolicyDetail.getString("riskName");
    	Log.i("tag", "riskName=="+riskName);
    	// Each pair maps a display label to the key read from a payList entry. A key missing from
    	// the entry leaves that row's value null.
    	String[][] keyMap = {
    		{"险种名称", "riskName"},
    		{"交费类别", "payLocation"},
    		{"交费年期", "payYears"},
    		{"交费对应日", "payToDate"},
    		{"健康加费", "healthPrem"},
    		{"职业加费", "occupationPrem"},
    		{"保费总额(含加费)", "prem"}
    	};
    	LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, 30);
		ImageView sep = null;
    	// Every entry but the last gets its own grey separator after it. For example, three
    	// entries give block, separator, block, separator, block. An empty payList adds no blocks,
    	// and the total and form are still added.
    	for(int i = 0; i < payList.size(); i++){
    		sep = new ImageView(hostActivity);
    		sep.setLayoutParams(params);
    		sep.setBackgroundColor(Color.parseColor("#e9ecf1"));
    		if(i == payList.size()-1){
    			this.addContentLineGone("基本信息", keyMap, (Map<String, String>)payList.get(i), View.INVISIBLE,null);
    		}
    		else{
    			this.addContentLineGone("基本信息", keyMap, (Map<String, String>)payList.get(i), View.INVISIBLE, sep);
    		}
    	}

    	// totalPayPrem must be read before addTotalAndButtons, which displays it.
    	totalPrem = PolicyDetail.getString("totalPayPrem");
    	addTotalAndButtons();
    }
    
    
	
	/**
	 * Returns the current time minus one calendar year, using the default calendar and time zone.
	 */
	private static Date getOneYearAgo(){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -1);
		Date date = calendar.getTime();
		
		return date;
	}

	
	/**
	 * Builds the request body from the user session plus the contract number and serialises it as
	 * a JSON object string. The reply goes to PayQueRequestCallback.
	 */
	private void requestPolicyDetail(){
		// 请求保单服务查询保单详情
		 HashMap<String, String> data = new HashMap<String,String>();
		 String loginId = UserSession.getInstance().getUserName();
		 String cid = UserSession.getInstance().getCid();
		 String sessionId = UserSession.getInstance().getSessionId();
		 String password = UserSession.getInstance().getPassword();
		  data.put("loginId", loginId);
		  data.put("cid", cid);
		  data.put("sessionId", sessionId);
		  data.put("password", password);
		  data.put("contNo", contractNo);
		  
		  String jsonMap = JSON.toJSONString(data);
		  
		 ServiceEngine.Request(hostActivity,"02_00_01_01_02_I01","policyDetailQuery",jsonMap,new PayQueRequestCallback(this,hostActivity));
				 
		 
	}

	// add total + 交费历史信息查询 + 按钮
	private void addTotalAndButtons() {
		// The total row lands below all blocks because this runs after the render loop.
		KeyValueView total = new KeyValueView(hostActivity);
		total.setValue("应交金额合计", totalPrem);
		total.setPadding(50, 0, 0, 30);
		container.addView(total);
		
		ImageView sep = new ImageView(hostActivity);
		sep.setBackgroundColor(Color.parseColor("#e9ecf1"));
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, 30);
		sep.setLayoutParams(params);
		container.addView(sep);
		
		
    	View view = LayoutInflater.from(hostActivity).inflate(R.layout.component_payque_buttons, null);
    	TextView title = (TextView)view.findViewById(R.id.component_header_titleView);
    	title.setText("交费历史信息查询");
    	// The date fields show startDate and endDate, and each opens a date picker on click.
    	startDateView = (TextView)view.findViewById(R.id.component_payque_startDate);
    	endDateView = (TextView)view.findViewById(R.id.component_payque_endDate);
    	
    	startDateView.setText(startDate);
    	endDateView.setText(endDate);
    	
    	startDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
    	endDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
    	
    	Button searchBtn = (Button)view.findViewById(R.id.component_payque_searchBtn);
    	Button renewalBtn = (Button)view.findViewById(R.id.component_payque_renewalBtn);
    	searchBtn.setOnClickListener(new PayQueSearchListener(this));
    	renewalBtn.setOnClickListener(new PayQueRenewalListener(this));
    	
    	container.addView(view);
	}

	// 固定key值的填充法
	public void addContentLineGone(String title, String[][] keyMap,
			Map<String, String> values, int arrowVisibility, ImageView sep) {
		// Each call inflates a new row layout and overwrites contentLine, so the field holds only
		// the latest row.
		contentLine = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
				R.layout.component_content_line, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView titleView = (TextView) contentLine
				.findViewById(R.id.component_content_titleView);
		LinearLayout header = (LinearLayout) contentLine
				.findViewById(R.id.component_content_header);
		TextView arrow = (TextView) contentLine
				.findViewById(R.id.component_content_arrow);
		arrow.setVisibility(arrowVisibility);
		// An empty title hides the header; any other title is shown in it.
		if (title.equals("")) {
			titleView.setVisibility(View.INVISIBLE);
			header.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		LinearLayout body = (LinearLayout) contentLine
				.findViewById(R.id.component_content_body);

		// Adds one KeyValueView per keyMap pair, in keyMap order, each with a left margin of 50
		// and a bottom margin of 20 pixels.
		for (int i = 0; i < keyMap.length; i++) {
			KeyValueView item = new KeyValueView(hostActivity);
			item.setValue(keyMap[i][0], values.get(keyMap[i][1]));
			LayoutParams flp = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			flp.setMargins(50, 0, 0, 20);
			item.setLayoutParams(flp);
			body.addView(item);
		}
		// A given separator is added right after its row, so rows and separators alternate.
		container.addView(contentLine);
		if (sep != null) {
			container.addView(sep);
		}
	}

}
