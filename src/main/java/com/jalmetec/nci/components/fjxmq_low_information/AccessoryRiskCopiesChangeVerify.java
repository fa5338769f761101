/*
 * Shows before and after values for a change of amount or copies, then submits it. onCreateView
 * only inflates the layout and sends a trial request built from contNo and changeParams.
 * handleTrialResponse, on ResultCode "0", stores the returned AmntOrMult and only then calls init
 * to draw the page. The submit button calls submitChange, and handleSubmitResponse opens a success
 * or error dialog. Both requests send the same fields and differ only in service code, method name
 * and callback. changeParams must already hold "amntOrMultAfter" and "polNo" when the fragment is
 * created.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({ "ValidFragment" })
public class AccessoryRiskCopiesChangeVerify extends BaseFragment{
	private View rootView;
	protected MessageDialog dialog;
	Button submitButton;
	private Button prevButton;
	private LinearLayout pageContentLayout;
	// Value returned by the trial; init shows it as the after value, so it must be set before init
	// runs.
	private String renewalAmntOrMult;
	// The constructor replaces this with the caller's map, so the initial empty HashMap is never
	// used and the caller's entries stay visible here.
	private Map<String, String> changeParams=new HashMap<String, String>();
	private String contNo;
	
	public AccessoryRiskCopiesChangeVerify(String contNo,Map<String, String> riskParams) {
		this.changeParams=riskParams;
		this.contNo=contNo;
		
		
	}
	//试算回到
	void handleTrialResponse(String responseJSON) {
		// If parsing yields null, no dialog opens and init is not called, leaving only the
		// inflated layout.
		JSONObject responseObject = JSON.parseObject(responseJSON);
		if (responseObject != null) {
			String resultCode = responseObject.getString("ResultCode");
			String resultMsg = responseObject.getString("ResultMsg");
			// renewalAmntOrMult is assigned before init because init reads it into the after
			// block.
			if ("0".equals(resultCode)) {
				renewalAmntOrMult = responseObject.getString("AmntOrMult");
				init(rootView, "附加险满期降低保额续保");
			}else if (!"99".equals(resultCode)){
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new VerifyDialogBackListener(this), null,
						"提示", resultMsg);
				dialog.show();
			}
		}
		
	}
	private void bindClickListeners() {
		prevButton.setOnClickListener(new VerifyBackButtonListener(this));
		submitButton.setOnClickListener(new VerifySubmitButtonListener(this));
	}
	// 提交返回
	 final void handleSubmitResponse(String responseJSON) {
		// Same result-code split as the trial: "0" shows a fixed success message with
		// VerifyDialogFinishListener, and other codes except "99" show ResultMsg with
		// VerifyDialogCloseListener.
		JSONObject responseObject = JSON.parseObject(responseJSON);
		if (responseObject != null) {
			String resultCode = responseObject.getString("ResultCode");
			String resultMsg = responseObject.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new VerifyDialogFinishListener(this), null,
						"提示", "操作成功");
				dialog.show();	
			}else if (!"99".equals(resultCode)){
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new VerifyDialogCloseListener(this), null,
						"提示", resultMsg);
				dialog.show();
			}
		}
	}
	
	private void requestTrial(){
		// Login fields are read from the UserSession singleton at call time; amntOrMult is the
		// user's entry stored by NextButtonListener, not the original value.
		Map<String, String> param = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		param.put("loginId", userName);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contNo);
		param.put("amntOrMult", changeParams.get("amntOrMultAfter"));//修改后份数/保额
		param.put("polNo", changeParams.get("polNo"));
		String paramJSON = JSON.toJSONString(param);
		// 日志中不输出会话标识
		Map<String, String> logParam = new HashMap<String, String>(param);
		// Only the copy loses sessionId; paramJSON was already serialized from param, which keeps
		// it.
		logParam.remove("sessionId");
		DebugLog.Log("AccessoryRiskCopiesChangeVerify", "param---试算--->"+JSON.toJSONString(logParam));
		// The service code and method name select the trial call; submitChange sends the same
		// fields under its own pair.
		ServiceEngine.Request(hostActivity, "02_00_03_16_02_I01",
				"additionalInseranceLowRenewalTrial", paramJSON,
				new CopiesChangeVerifyCallback(this, hostActivity));
	}
	
	//提交修改
	final void submitChange(){
		// Builds the same fields from the same sources as requestTrial, so the submitted value is
		// the one the trial was sent.
		Map<String, String> param = new HashMap<String, String>();
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String serverPassword = UserSession.getInstance().getPassword();
		param.put("loginId", userName);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contNo);
		param.put("amntOrMult", changeParams.get("amntOrMultAfter"));//修改后份数/保额
		param.put("polNo", changeParams.get("polNo"));
		String paramJSON = JSON.toJSONString(param);
		// 日志中不输出会话标识
		Map<String, String> logParam = new HashMap<String, String>(param);
		logParam.remove("sessionId");
		DebugLog.Log("AccessoryRiskCopiesChangeVerify", "param---提交--->"+JSON.toJSONString(logParam));
		// Each tap sends one request; VerifySubmitButtonListener disables the button right after
		// calling this, so further taps send nothing.
		ServiceEngine.Request(hostActivity, "02_00_03_16_03_I01",
				"additionalInseranceExpireLowRenewalSubmit", paramJSON,
				new CopiesChangeSubmitCallback(this, hostActivity));
	}
	
	// Appends to pageContentLayout a titled block with one row per {label, key} pair of dataList,
	// whose value is data.get(key).
	public  void addContentLineGone(String title, String[][] dataList, Map<String, String> data, int visibility){
		LinearLayout contentLine = (LinearLayout)LayoutInflater.from(hostActivity).inflate(R.layout.fg_common_content_line, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView titleText = (TextView) contentLine.findViewById(R.id.content_line_title);
		LinearLayout content = (LinearLayout)contentLine.findViewById(R.id.content_line_content);
		TextView textGone=(TextView) contentLine.findViewById(R.id.content_line_content_right);
		textGone.setVisibility(visibility);
		// An empty title hides the header text and the content container, but the value rows are
		// still built.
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
		pageContentLayout.addView(contentLine);
	}
	@Override
	protected void init(View v, String title) {
		super.init(v, title);
		// pageContentLayout is set here, so addContentLineGone must not run before init.
		pageContentLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		//修改前后信息
		addContentLineGone("修改前信息",  new String[][] {{"原保额或份数", "amnt"}}, changeParams, View.INVISIBLE);
		//分隔线
		ImageView dividingLine =new ImageView(hostActivity);
		// A full-width band 20 pixels high separates the before and after blocks.
		dividingLine.setBackgroundColor(Color.parseColor("#e9ecf1"));
		dividingLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		pageContentLayout.addView(dividingLine);
		// A one-entry map lets the shared helper show the trial result under the "amntOrMult" key
		// without touching changeParams.
		Map<String, String> changedData = new HashMap<String, String>();
		changedData.put("amntOrMult", renewalAmntOrMult);
		addContentLineGone("修改后信息",  new String[][] {{"续保保额或份数", "amntOrMult"}}, changedData, View.INVISIBLE);
		LinearLayout layout = new LinearLayout(hostActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 20, 10, 10);
		layout.setLayoutParams(lp);
		
	
		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.nci_btn_blue);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams prevLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		prevButton.setLayoutParams(prevLp);
		layout.addView(prevButton);
		
		submitButton = new Button(hostActivity);
		submitButton.setBackgroundResource(R.drawable.nci_btn_blue);
		submitButton.setText("提 交");
		submitButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams submitLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		submitLp.setMargins(10, 0, 0, 0);
		submitButton.setLayoutParams(submitLp);
		layout.addView(submitButton);
		
		pageContentLayout.addView(layout);
		// Binds only after both buttons are created, since the listeners are set on those fields.
		bindClickListeners();
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is kept in a field because handleTrialResponse later passes it to init, which
		// searches it for contentLayout.
		rootView = inflater.inflate(R.layout.fg_risk_info_content2_add, null);
		//入参信息
		requestTrial();
		
		// Returned without content; widgets appear only after a trial reply with ResultCode "0"
		// reaches handleTrialResponse and it calls init.
		return rootView;
	}
	
	
	
}
