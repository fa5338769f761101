/*
 * Shows the payment records of one contract between two dates. On view creation, xUtils injects
 * listContainer, then a payRecordQuery request is sent with session data, the contract number and
 * the date range. PayQueHisCallback is built with this fragment. renderPayRecords renders a reply
 * as one block per record, with separators between blocks and a footer holding the period total.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 交费历史详情
 */
@SuppressLint("ValidFragment")
public class PayQueHisFragment extends BaseFragment {
	 public static final String oneYearAgo = new SimpleDateFormat("yyyy-MM-dd").format(getOneYearAgo()).toString();
	 public static final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
	/**
	 * Both fields default to today, but the constructor always replaces them with its arguments.
	 */
	private String startDate = today;
	private String endDate = today;
	private String contractNo;
	private String totalPaid;
	private LinearLayout contentLine;
	/**
	 * Filled by ViewUtils.inject in onCreateView; until then it is null.
	 */
	@ViewInject(R.id.componentContainer)
	private LinearLayout listContainer;
	/**
	 * Holds the last error dialog shown by renderPayRecords.
	 */
	MessageDialog errorDialog;
	
	/**
	 * The dates are sent in the request exactly as given.
	 */
	public PayQueHisFragment(String contractNo, String startDate, String endDate){
		this.contractNo = contractNo;
		this.startDate = startDate;
		this.endDate = endDate;
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.component_payquehis_fragment, null);
        // Injection must run before any render adds rows to listContainer.
        ViewUtils.inject(this, view);
        init(view, "交费历史详情");
        requestPayRecords();
        return view;
    }
    
    @SuppressWarnings("unchecked")
	void renderPayRecords(String data){
    	JSONObject jo = JSON.parseObject(data);
		// A missing or non-zero ResultCode ends rendering. Any such code except 99 shows ResultMsg
		// in a dialog whose button listener is built with this fragment; a code of 99 or a missing
		// code shows nothing.
		if (jo.get("ResultCode") == null
				|| Integer.parseInt(jo.get("ResultCode").toString()) != 0) {
			if (jo.get("ResultCode") != null
					&& !jo.get("ResultCode").toString().equals("99")) {
				errorDialog = new MessageDialog(hostActivity, 1,
						"确定", null, new PayQueHisCloseListener(this), null, "提示", jo
								.get("ResultMsg").toString()
						);
				errorDialog.show();
			}
			return;
		}
    	JSONArray payRecords = jo.getJSONArray("PayRecordList");
    	// Each pair is a label and the record key whose value fills that row. A missing key gives
    	// a null value.
    	String[][] keyMap = {
    		{"交费记录", "payRecordNo"},
    		{"交费核销日期", "makeDate"},
    		{"交费类别", "payIntvName"},
    		{"交费金额(元)", "sumActuPayMoney"},
    		{"交费方式", "payModeName"},
    		{"交费收据/流水号", "getnoticeNo"}
    	};
    	LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, 30);
		ImageView sep = null;
    	// A separator follows every record except the last. For example, two records give block,
    	// separator, block. An empty list adds no blocks but still adds the footer.
    	for(int i = 0; i < payRecords.size(); i++){
    		sep = new ImageView(hostActivity);
    		sep.setLayoutParams(params);
    		sep.setBackgroundColor(Color.parseColor("#e9ecf1"));
    		if(i == payRecords.size()-1){
    			this.addContentLineGone("基本信息", keyMap, (Map<String, String>)payRecords.get(i), View.INVISIBLE,null);
    		}
    		else{
    			this.addContentLineGone("基本信息", keyMap, (Map<String, String>)payRecords.get(i), View.INVISIBLE, sep);
    		}
    	}
    	
    	// The period total comes from the top level of the reply, not from any record.
    	totalPaid = jo.getString("TotalActuPayMoney");
    	
    	addTotalFooter();
    }
    
	
	private static Date getOneYearAgo(){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -1);
		Date date = calendar.getTime();
		
		return date;
	}
	
	/**
	 * The request body carries cid, loginId, sessionId, the contract number and both dates, with
	 * no password. It is serialised as a JSON object string.
	 */
	private void requestPayRecords(){
		HashMap<String, String> data = new HashMap<String,String>();
		 data.put("cid",UserSession.getInstance().getCid());
		 String loginId = UserSession.getInstance().getUserName();
		 String sessionId = UserSession.getInstance().getSessionId();
		 data.put("loginId", loginId);
		  data.put("sessionId", sessionId);
		  data.put("contNo", contractNo);
		  data.put("startDate",startDate);//开始时间
		  data.put("endDate",endDate);//结束时间
		  
		  String jsonData = JSON.toJSONString(data);
		  
		 ServiceEngine.Request(hostActivity,"02_00_01_03_01_I01","payRecordQuery",jsonData,new PayQueHisCallback(this,hostActivity));
		 
	}

	// add total
	private void addTotalFooter() {
		// Added after the loop, so the total sits below the records.
		KeyValueView total = new KeyValueView(hostActivity);
		total.setValue("期间交费金额合计", totalPaid);
		total.setPadding(50, 0, 0, 30);
		listContainer.addView(total);
	}

	// 固定key值的填充法
	public void addContentLineGone(String title, String[][] keyMap,
			Map<String, String> values, int arrowVisibility, ImageView sep) {
		// Each call inflates a new row and overwrites contentLine, so the field holds only the
		// latest row.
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
		if (title.equals("")) {
			titleView.setVisibility(View.INVISIBLE);
			header.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		LinearLayout body = (LinearLayout) contentLine
				.findViewById(R.id.component_content_body);

		for (int i = 0; i < keyMap.length; i++) {
			KeyValueView item = new KeyValueView(hostActivity);
			item.setValue(keyMap[i][0], values.get(keyMap[i][1]));
			LayoutParams flp = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			flp.setMargins(50, 0, 0, 20);
			item.setLayoutParams(flp);
			body.addView(item);
		}
		// A given separator is added right after its row, so rows and separators alternate in
		// listContainer.
		listContainer.addView(contentLine);
		if (sep != null) {
			listContainer.addView(sep);
		}
	}
}
