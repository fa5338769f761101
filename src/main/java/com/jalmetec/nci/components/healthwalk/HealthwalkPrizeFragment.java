/*
 * Collects a delivery address for a won prize and submits it. onCreateView binds the form, loads
 * province choices from the local database into the first spinner, and wires the submit and back
 * buttons. loadCityOptions fills the second spinner for a given parent id. submitPrize combines
 * the typed fields, the held provinceCode and cityCode, and the prizeId and winDate from params
 * into a "savePrize" request, and handleSubmitResult reports the reply.
 */
package com.jalmetec.nci.components.healthwalk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class HealthwalkPrizeFragment extends BaseFragment {
	

	private View rootView;
	EditText nameInput;
	EditText phoneInput;
	private Spinner provinceSpinner;
	private Spinner citySpinner;
	EditText addressInput;
	private Button submitButton;
	private String resultCode;
	MessageDialog resultDialog;
	String provinceCode;
	String provinceName;
	String cityCode;
	String cityName;
	HashMap<String,String>params;
	Button actionButton;
	/**
	 * Set true at construction and false in onDestroyView; nothing shown sets it back, so a
	 * re-created view keeps it false.
	 */
	boolean active;
	
	public HealthwalkPrizeFragment(HashMap<String, String> params,
			Button actionButton) {
		super();
		this.params = params;
		this.actionButton = actionButton;
		active = true;
	}

	/**
	 * Provinces are the organization rows with organization_level "2", read from
	 * app.db, which must be available before this runs.
	 */
	private void loadProvinceOptions() {
		
		OrganizationItem find = new OrganizationItem();
		ArrayList<OrganizationItem> list = new ArrayList<OrganizationItem>();
		find.findByLevel(app.db,"organization_level","2",list);
	
		OrganizationAdapter adapter = new OrganizationAdapter(this,list);
		provinceSpinner.setAdapter(adapter);

		provinceSpinner.setOnItemSelectedListener(new ProvinceSpinnerListener(
					this, list));
	}

	/**
	 * Looks up organization rows whose parent id matches and gives the city spinner a fresh
	 * adapter and listener; each call replaces the previous city list.
	 */
	final void loadCityOptions(String parent_Id) {
		OrganizationItem find = new OrganizationItem();
		ArrayList<OrganizationItem> list = new ArrayList<OrganizationItem>();
		find.findByParent_id(app.db,parent_Id,list);
		
		OrganizationAdapter adapter = new OrganizationAdapter(this,list);
		citySpinner.setAdapter(adapter);
		
		citySpinner.setOnItemSelectedListener(new OrganizationSpinnerListener(
					this, list));
	}
	

	/**
	 * provinceCode and cityCode are sent as currently held, staying null until something assigns
	 * them; text inputs are trimmed, and "region" carries the street address.
	 */
	protected void submitPrize() {//提交领奖信息

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("name", nameInput.getText().toString().trim());
		params.put("prizeId", this.params.get("prizeId"));
		params.put("mobilephone", phoneInput.getText().toString().trim());
		params.put("winDate", this.params.get("winDate"));
		params.put("provinceCode", provinceCode);
		params.put("region",
				addressInput.getText().toString().trim());
		params.put("cityCode", cityCode);
		
		String data = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "", "savePrize", data,
				new PrizeRequestCallback(this, hostActivity));
	}

	/**
	 * Only ResultCode "0" counts as success and shows a one-button dialog with the server's
	 * ResultMsg; any other or missing code shows a fixed short toast.
	 */
	protected void handleSubmitResult(String result) {
		JSONObject rootJson = JSON.parseObject(result);
		resultCode = rootJson.getString("ResultCode");

		if (resultCode != null && resultCode.equals("0")) {
			resultDialog = new MessageDialog(
					hostActivity,
					1,
					"确定", null,new PrizeDialogConfirmListener(this),
					null, "提示\t", rootJson.getString("ResultMsg"));
			resultDialog.show();
		} else {
			Toast.makeText(hostActivity, "信息未提交成功，请您稍后再试",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate( R.layout.healthwalk_prize_form, null);
		init(rootView,"收货地址");
		
		// A view keeps only its latest click listener, so the later assignment below makes
		// PrizeGiveUpClickListener the one in effect.
		topBar.backButton.setOnClickListener(new PrizeBackClickListener(this));
						    
		nameInput = (EditText)rootView.findViewById(R.id.delivery_address_name);
		phoneInput = (EditText)rootView.findViewById(R.id.delivery_address_phone);
		provinceSpinner = (Spinner)rootView.findViewById(R.id.delivery_address_province);
		citySpinner = (Spinner)rootView.findViewById(R.id.delivery_address_city);
    	addressInput = (EditText)rootView.findViewById(R.id.delivery_address_address);
    	submitButton = (Button)rootView.findViewById(R.id.delivery_address_submit);
    	
    	submitButton.setOnClickListener(new PrizeSubmitClickListener(this));
    	// Runs after the spinners are bound, since it sets provinceSpinner's adapter and listener.
    	loadProvinceOptions();
    	topBar.backButton.setOnClickListener(new PrizeGiveUpClickListener(this));
    	
		return rootView;
	}
   
    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	active = false;
    }
    
}
