/*
 * Shows the insured person's old values (InsuredInfo.getInstance) beside the edited ones
 * (getInstanceNew) and submits the edited set. onCreateView inflates the layout and injects the
 * annotated views, then fillInfo copies ten fields from each instance into text views and wires
 * the buttons. submitChange builds a JSON map from the session and the new instance and sends it
 * with a SubmitCallback, whose success path calls showResult. A ResultCode of "0" shows a dialog
 * whose OK button pops back through the policy list, and any other code shows a plain message
 * dialog.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The lint check is silenced because the two-argument constructor is used. A fragment that the
 * system recreates goes through the no-argument constructor, so contNo and riskName are not set in
 * that case.
 */
@SuppressLint("ValidFragment")

public class InsuredInfoChangePreview extends BaseFragment{
	public InsuredInfoChangePreview() {

	}

	private MyApplication app4;
	@ViewInject(R.id.backButton)
	private Button backButton;
	/**
	 * Package-private so that SubmitChangeListener can disable and grey it after a tap.
	 */
	@ViewInject(R.id.submitButton)
	Button submitButton;
	
	private String riskName;



	
	@ViewInject(R.id.oldMobileText)
	private TextView oldMobileText;
	
	@ViewInject(R.id.oldFixedTelText)
	private TextView oldFixedTelText;
	
	@ViewInject(R.id.oldHomeTelText)
	private TextView oldHomeTelText;
	
	@ViewInject(R.id.oldFaxText)
	private TextView oldFaxText;
	
	@ViewInject(R.id.oldZipCodeText)
	private TextView oldZipCodeText;
	
	@ViewInject(R.id.oldEmailText)
	private TextView oldEmailText;
	
	@ViewInject(R.id.oldProvinceNameText)
	private TextView oldProvinceNameText;
	
	@ViewInject(R.id.oldCityNameText)
	private TextView oldCityNameText;
	
	@ViewInject(R.id.oldDistrictNameText)
	private TextView oldDistrictNameText;
	
	@ViewInject(R.id.oldStreetText)
	private TextView oldStreetText;
	
	
	@ViewInject(R.id.newMobileText)
	private TextView newMobileText;
	
	@ViewInject(R.id.newFixedTelText)
	private TextView newFixedTelText;
	
	@ViewInject(R.id.newHomeTelText)
	private TextView newHomeTelText;
	
	@ViewInject(R.id.newFaxText)
	private TextView newFaxText;
	
	@ViewInject(R.id.newZipCodeText)
	private TextView newZipCodeText;
	
	@ViewInject(R.id.newEmailText)
	private TextView newEmailText;
	
	@ViewInject(R.id.newProvinceNameText)
	private TextView newProvinceNameText;
	
	@ViewInject(R.id.newCityNameText)
	private TextView newCityNameText;
	
	@ViewInject(R.id.newDistrictNameText)
	private TextView newDistrictNameText;
	
	@ViewInject(R.id.newStreetText)
	private TextView newStreetText;
	
	/**
	 * Package-private so that DialogOkListener can dismiss it. It is assigned only on the success
	 * branch of showResult.
	 */
	MessageDialog dialog;
	private String contNo;



	/**
	 * contNo is sent as "contNo" and riskName as "riskName" when submitting.
	 */
	public InsuredInfoChangePreview(String contNo, String riskName) {
		this.contNo=contNo;
		this.riskName = riskName;
	}


	 /**
	  * Expects a JSON object that has a ResultMsg. If ResultMsg is missing, toString throws,
	  * SubmitCallback's catch prints the trace, and no dialog appears.
	  */
	 void showResult(String result) {
		JSONObject jsonObject;		
		jsonObject= JSON.parseObject(result);
			
		 // The comparison is against the string "0". For example, {"ResultCode":"0",...} takes the
		 // success branch, while a numeric 0 parses as an Integer, fails equals("0"), and takes
		 // the failure branch.
		 if(jsonObject.get("ResultCode") != null && jsonObject.get("ResultCode").equals("0"))
		 {
			 dialog = new MessageDialog(hostActivity, 1,
					"确定", null, new DialogOkListener(this),null,"提示",jsonObject.get("ResultMsg").toString());
			 dialog.show();
		} 
		else{		
			 // This dialog has no OK listener, so the user stays on the preview. The submit button
			 // stays disabled from SubmitChangeListener.
			 new MessageDialog(hostActivity, 1,
						"确定", null, null,null,"提示",jsonObject.get("ResultMsg").toString()).show();
		} 
	}

	/**
	 * Must run after ViewUtils.inject, because the TextView and Button fields are null until
	 * injection.
	 */
	private  void fillInfo() {
		InsuredInfo oldInfo = InsuredInfo.getInstance();
		oldMobileText.setText(oldInfo.getMobile());
		oldFixedTelText.setText(oldInfo.getFixedTel());
		oldHomeTelText.setText(oldInfo.getHomeTel());
		oldFaxText.setText(oldInfo.getFax());
		oldZipCodeText.setText(oldInfo.getZipCode());
		oldEmailText.setText(oldInfo.getEmail());
		oldProvinceNameText.setText(oldInfo.getProvinceName());
		oldCityNameText.setText(oldInfo.getCityName());
		oldDistrictNameText.setText(oldInfo.getDistrictName());
		oldStreetText.setText(oldInfo.getStreet());
		
		
		InsuredInfo newInfo = InsuredInfo.getInstanceNew();
		newMobileText.setText(newInfo.getMobile());
		newFixedTelText.setText(newInfo.getFixedTel());
		newHomeTelText.setText(newInfo.getHomeTel());
		newFaxText.setText(newInfo.getFax());
		newZipCodeText.setText(newInfo.getZipCode());
		newEmailText.setText(newInfo.getEmail());
		newProvinceNameText.setText(newInfo.getProvinceName());
		newCityNameText.setText(newInfo.getCityName());
		newDistrictNameText.setText(newInfo.getDistrictName());
		newStreetText.setText(newInfo.getStreet());

		// The buttons are wired here rather than in onCreateView, so fillInfo has to run once per
		// created view.
		backButton.setOnClickListener(new BackToPreviewListener(this));
		submitButton.setOnClickListener(new SubmitChangeListener(this));
	}
	
	/**
	 * Renames some fields for the service: fixedTel becomes companyPhone, homeTel becomes
	 * homePhone, district becomes countyCode and customerNo becomes insNo. Fax and the display
	 * names are not sent, only the province, city and district codes.
	 */
	final void submitChange() {
		Map<String, String> submitDataMap = new HashMap<String, String>();
		submitDataMap.put("cid", UserSession.getInstance().getCid());
		submitDataMap.put("loginId", UserSession.getInstance().getUserName());
		submitDataMap.put("contNo", contNo);
		submitDataMap.put("sessionId", UserSession.getInstance().getSessionId());
		submitDataMap.put("riskName", riskName);//险种名称
		submitDataMap.put("mobile", InsuredInfo.getInstanceNew().getMobile());
		submitDataMap.put("companyPhone", InsuredInfo.getInstanceNew().getFixedTel());
		submitDataMap.put("homePhone", InsuredInfo.getInstanceNew().getHomeTel());
		submitDataMap.put("zipCode", InsuredInfo.getInstanceNew().getZipCode());
		submitDataMap.put("email", InsuredInfo.getInstanceNew().getEmail());
		submitDataMap.put("street", InsuredInfo.getInstanceNew().getStreet());
		submitDataMap.put("provinceCode", InsuredInfo.getInstanceNew().getProvince());
		submitDataMap.put("cityCode", InsuredInfo.getInstanceNew().getCity());
		submitDataMap.put("countyCode", InsuredInfo.getInstanceNew().getDistrict());
		submitDataMap.put("insNo", InsuredInfo.getInstanceNew().getCustomerNO());
		submitDataMap.put("insName", InsuredInfo.getInstanceNew().getInsName());
		String json = JSON.toJSONString(submitDataMap);
		// Both identifier strings are passed exactly as written. The response handling goes
		// through SubmitCallback, which calls showResult.
		com.jalmetec.nci.common.net.ServiceEngine.Request(hostActivity,
				"02_00_03_02_02_I01", "insPersonChangeSubmit",
				json, new SubmitCallback(this, hostActivity));
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the layout parameters of the XML root are
		// not resolved against the container.
		View view = inflater.inflate(R.layout.bg_bbxrxx_applicationforchange_infochangepreview, null);
		ViewUtils.inject(this, view);
		app4 = (MyApplication) hostActivity.getApplication();
		fillInfo(); //填充信息
		return view;
	}
	
}
