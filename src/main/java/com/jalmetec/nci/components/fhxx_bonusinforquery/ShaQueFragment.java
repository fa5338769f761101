/*
 * Shows a date-range form for a contract's bonus history and lists the records found. Through
 * QueryClickListener the query button copies the dates into startDate and endDate and calls
 * queryBonusRecords; BonusRecordCallback hands the decoded reply to handleQueryResult, which
 * appends one row per record and a button opening RecentBonusInfor. Everything is added to
 * container in order, so the form stays first. A rejected query shows a dialog whose button closes
 * the activity.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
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
 * 分红信息
 */
@SuppressLint("ValidFragment")
public class ShaQueFragment extends BaseFragment{

	/**
	 * Injected by ViewUtils.inject in onCreateView, so it is null before that; it holds the form,
	 * the result rows and the detail button.
	 */
	@ViewInject(R.id.scaffold_content) LinearLayout container;
	private LinearLayout rowLayout;
	TextView startDateView;
	TextView endDateView;
	/**
	 * Both defaults are static, so they are computed once as yyyy-MM-dd text when the class loads
	 * and are not refreshed later in the same process.
	 */
	public static final String defaultStartDate = 
			new SimpleDateFormat("yyyy-MM-dd").format(oneYearAgo()).toString();
	public static final String defaultEndDate = 
			new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
	/**
	 * Start at the defaults and are overwritten from the date views on each query click.
	 */
	String startDate = defaultStartDate;
	String endDate = defaultEndDate;
	private MessageDialog dialog;
	String contractNo;
	public ShaQueFragment(String policyNo) {
		super();
		this.contractNo = policyNo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveState) {
		View view = inflater.inflate(R.layout.fhxx_fragment_sha_que, null);
		init(view, "分红信息详情");
		// Injection must run before addQueryView, which adds to the injected container.
		com.lidroid.xutils.ViewUtils.inject(this, view);
		addQueryView();
		return view;
	}
	
	void handleQueryResult(String responseText){
		JSONObject jsonObject = JSONObject.parseObject(responseText);
		// The code is parsed as an integer, so "0" and "00" both succeed, while a non-numeric code
		// makes parseInt throw.
		if (jsonObject.get("ResultCode") != null&&Integer.parseInt(jsonObject.get("ResultCode").toString()) == 0) {
			JSONArray jsonArray = jsonObject.getJSONArray("BonusRecordList");
			//显示名称与返回数据字段名的对应关系
			String[][] array ={{"会计年度" , "fiscalYear"},{"分配日期" , "aDispatchDate"},{"红利类型" , "bonusTypeName"}, {"责任名称", "dutyName"},{ "红利保额","bonusAmnt"},{"保险金额", "baseAmnt"}};
			// Each record becomes one row of six label-value lines from the table above; an empty
			// list adds no rows but still adds the detail button.
			for (int i = 0; i < jsonArray.size(); i++) {	
					addContentLineGone("基本信息", array,	
					(Map)	jsonArray.get(i),View.INVISIBLE);
					
			}
			addDetailButton();//查看完整分红信息

		} else if (jsonObject.get("ResultCode") != null && !(jsonObject.get("ResultCode").toString().equals("99"))) {

			// Reached for any non-null code other than zero and "99"; "99" or a missing code shows
			// nothing.
			dialog = new MessageDialog(hostActivity, 1,
					"确定", null, new ActivityExitClickListener(ShaQueFragment.this), null, "提示", jsonObject.get("ResultMsg").toString());
			dialog.show();

		}
	
	}
	
	private static Date oneYearAgo() {
		Calendar date = Calendar.getInstance();
		date.add(Calendar.YEAR, -1);
		return date.getTime();
	}
	
	private void addQueryView(){
		View view = LayoutInflater.from(hostActivity)
				.inflate(R.layout.fhxx_layout_query_onedate, null);
		((TextView) view.findViewById(R.id.address_text)).setText("分红历史信息查询");
		((TextView) view.findViewById(R.id.phase)).setVisibility(View.VISIBLE);
		// Kept as fields so QueryClickListener can read their text; they start with the default
		// dates.
		startDateView = ((TextView) view.findViewById(R.id.from_date));
		endDateView = ((TextView) view.findViewById(R.id.end_date));
		startDateView.setText(startDate);
		endDateView.setText(endDate);
		startDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
		endDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
		((Button) view.findViewById(R.id.query_btn)).setOnClickListener(new QueryClickListener(ShaQueFragment.this,view));
		// The same form view is handed to QueryClickListener, which clears the container and
		// re-adds this view on every click.
		container.addView(view);
	}
		
	/**
	 * Reads startDate and endDate, so QueryClickListener sets them first; the reply goes to
	 * BonusRecordCallback.
	 */
	final void queryBonusRecords(){
		HashMap<String, String> requestParams=new HashMap<String, String>();
		requestParams.put("cid", UserSession.getInstance().getCid());
		requestParams.put("loginId", UserSession.getInstance().getUserName());
		requestParams.put("sessionId", UserSession.getInstance().getSessionId());
		requestParams.put("contNo", contractNo);
		requestParams.put("startDate", startDate);
		requestParams.put("endDate", endDate);
		String transactionCode = "02_00_01_04_01_I01";
		ServiceEngine.Request(hostActivity, transactionCode, "bonusRecordQuery", JSON.toJSONString(requestParams), new BonusRecordCallback(ShaQueFragment.this,hostActivity));
	}
	
	/**
	 * 查看最近完整分红信息按钮
	 */
	private void addDetailButton(){
		// Reuses a two-button layout: the second button is set GONE so it takes no space, and the
		// first is relabelled.
		View view = LayoutInflater.from(activity).inflate(
				R.layout.fhxx_cancel_button, null);
		Button detailButton = (Button) view.findViewById(R.id.delete_btn);
		Button button = (Button) view.findViewById(R.id.next_button);

		detailButton.setText("查看最近一期完整红利信息");
		button.setVisibility(View.GONE);
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 20, 0, 0);
		view.setLayoutParams(params);
		container.addView(view);
		
		detailButton.setOnClickListener(new RecentBonusClickListener(ShaQueFragment.this));
	}
	
	/**
	 * keyAndValueNames[i][0] is the label shown and [i][1] the map key whose value is shown, e.g.
	 * {"红利保额","bonusAmnt"} shows the bonusAmnt value. tagSizeSml is a View visibility constant
	 * applied to the label_sml view.
	 */
	public void addContentLineGone(String title, String[][] keyAndValueNames, 
			Map<String, String> keyAndValues, int tagSizeSml) {
		rowLayout = (LinearLayout) LayoutInflater.from(hostActivity)
				.inflate(R.layout.fhxx_layout_content_line, null);
		rowLayout.setPadding(0, 20, 0, 0);
		TextView titleLabel = (TextView) rowLayout.findViewById(R.id.line_title);
		LinearLayout tagSmlPanel = (LinearLayout) rowLayout
				.findViewById(R.id.sml_panel_line);
		TextView labelsmlImg = (TextView) rowLayout
				.findViewById(R.id.label_sml);
		labelsmlImg.setVisibility(tagSizeSml);
		// An empty title hides the title but keeps its space, while the tag panel is removed from
		// the layout.
		if(title.equals("")){
			titleLabel.setVisibility(View.INVISIBLE);
			tagSmlPanel.setVisibility(View.GONE);
		}else{
			titleLabel.setText(title);	
		}
		LinearLayout childContainer = (LinearLayout) rowLayout
				.findViewById(R.id.child_container);
		for (int i = 0; i < keyAndValueNames.length; i++) {
			KeyValueView view = new KeyValueView(hostActivity);
			view.setValue(keyAndValueNames[i][0],
					keyAndValues.get(keyAndValueNames[i][1]));
			LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Margins are in pixels: 50 on the left and 20 below each line.
			params.setMargins(50, 0, 0, 20);
			view.setLayoutParams(params);
			childContainer.addView(view);
		}
		container.addView(rowLayout);
	}
}
