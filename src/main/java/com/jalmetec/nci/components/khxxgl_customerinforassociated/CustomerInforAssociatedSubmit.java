/*
 * Confirmation screen that shows name, sex, birthday, ID type and ID number before submitting,
 * built in one of two modes. Given a customerInfo map, it shows the server's values and copies
 * them into the request. Given null, it reads name and id from its arguments and derives sex and
 * birthday from the ID. In both modes init sets birthday and submitJson, which SubmitClickListener
 * uses for the age check and the tradePwdQuery request.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class CustomerInforAssociatedSubmit extends BaseFragment {

	private View rootView;
	
	static String TAG = "CustomerInforAssociatedSubmit";
	
	/**
	 * Dialog now shown by TradePwdCallback or AccountVerifyListener; their button listeners
	 * dismiss it through this field.
	 */
	MessageDialog alertDialog;
	
	@ViewInject(R.id.person_sex)
	private TextView sexView;
	
	@ViewInject(R.id.person_birthday)
	private TextView birthdayView;
	
	@ViewInject(R.id.person_id_id)
	private TextView idNoView;
	
	@ViewInject(R.id.person_name)
	private TextView nameView;

	@ViewInject(R.id.person_id_type)
	private TextView idTypeView;
	
	@ViewInject(R.id.submit_button)
	private Button submitButton;

	String submitJson;
	private CustomerInfo certHelper;
	String customerName;
	String idNumber;
	String birthday;
	
	/**
	 * Parity of the ID's sex digit, set as a side effect of getBirthday and getSex; it is -1 when
	 * the ID is neither 15 nor 18 characters long.
	 */
	private int sexCode;
	private String sexText;
	
	Map<String, String> customerInfo = null;
	public CustomerInforAssociatedSubmit(Map customerInfo) {
		this.customerInfo = customerInfo;
	}

	
	/**
	 * Reads the date digits: an 18-character ID with "19900307" at index 6 gives "1990-03-07", and
	 * a 15-character ID with "900307" there gets a "19" prefix for the same result. Any other
	 * length returns null.
	 */
	private String getBirthday(String id) {
		String date = null;
		int sexDigit = -1;

		if(id.length() == 15) {
			date = "19" + id.substring(6, 8) + "-" + id.substring(8, 10) + "-" + id.substring(10, 12);
			sexDigit = Integer.parseInt(id.substring(14, 15));
		} else {
			if(id.length() == 18) {
				date = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
				sexDigit = Integer.parseInt(id.substring(16, 17));
			}
		}
		sexCode = sexDigit % 2;

		return date;
	}
	
	/**
	 * The sex digit is at index 14 of a 15-character ID or index 16 of an 18-character one.
	 * sexCode 1 gives "男"; any other value, including -1, gives "女".
	 */
	private String getSex(String id){
		int sexDigit = -1;
		if(id.length() == 15) {
			sexDigit = Integer.parseInt(id.substring(14, 15));
		} else {
			if(id.length() == 18) {
				sexDigit = Integer.parseInt(id.substring(16, 17));
			}
		}
		sexCode = sexDigit % 2;
		
		String sex;
		if(sexCode == 1)
			sex = "男";
		else 
			sex = "女";
		
		return sex;
	}
	
	private void bindListeners() {
		this.submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	
	@Override
	public void init(View rootView, String title) {
		super.init(rootView, title);
		this.certHelper = CustomerInfo.getInstance(hostActivity, null);
		Map data = new HashMap();
		if(customerInfo != null) {
			sexView.setText(customerInfo.get("sexName"));
			birthday = customerInfo.get("birthday");
			birthdayView.setText(birthday);
			idNoView.setText(customerInfo.get("idno"));
			nameView.setText(customerInfo.get("name"));
			idTypeView.setText(customerInfo.get("idtypeName"));
			data.put("sessionId", UserSession.getInstance().getSessionId());
	        data.put("loginId", UserSession.getInstance().getUserName());
			data.put("password", UserSession.getInstance().getPassword());
			data.put("cid", UserSession.getInstance().getCid());
			data.put("name", customerInfo.get("name"));
			data.put("sex", customerInfo.get("sex"));
			data.put("birthday", customerInfo.get("birthday"));
			data.put("idtype", customerInfo.get("idtype"));
			data.put("idno", customerInfo.get("idno"));
		} else {
			// getSex and getBirthday both set sexCode to the same parity before the flip below.
			// For an ID of another length it is -1 and is sent as "0".
			sexText = this.getSex(this.idNumber);
			sexView.setText(sexText);
			birthday = this.getBirthday(idNumber);
			birthdayView.setText(birthday);
			idNoView.setText(idNumber);
			nameView.setText(customerName);
			// odd sex digit (male) is sent as 0, even (female) as 1
			sexCode = sexCode != 0 ? 0 : 1;
			data.put("sessionId", UserSession.getInstance().getSessionId());
	        data.put("loginId", UserSession.getInstance().getUserName());
			data.put("password", UserSession.getInstance().getPassword());
			data.put("cid", UserSession.getInstance().getCid());
			data.put("name", customerName);
			data.put("sex", String.valueOf(sexCode));
			data.put("birthday", birthday);
			data.put("idtype", "0");
			data.put("idno", idNumber);
		}
        submitJson = JSON.toJSONString(data);
		
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(
				R.layout.customer_inforassociated_submit, null);

		ViewUtils.inject(this, this.rootView);

		// Only NextClickListener sets arguments. In map mode the bundle is null and customerName
		// and idNumber stay null, so TradePwdCallback reads the map instead.
		Bundle bundle = getArguments();
		if (bundle != null) {
			this.customerName = bundle.getString("name");
			this.idNumber = bundle.getString("id");
		}

		// Must run after the arguments are read, since the null-map branch of init uses idNumber.
		this.init(this.rootView, "客户信息关联");

		this.bindListeners();

		return this.rootView;
	}
}
