/*
 * Shows one claim, looked up by its claim number. onCreateView inflates the layout, injects the
 * views and sends claimDetailQuery. The reply goes to ClaimDetailCallback, which stores detail,
 * list and bindlistener into this fragment and then calls init to fill the text views. init also
 * appends key-value rows for each policy payment and each payee. The medical payment button opens
 * MedicalpaymentList for the same clmNo.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppresses the lint check that flags a fragment without a no-argument constructor; this class
 * receives clmNo only through its constructor.
 */
@SuppressLint("ValidFragment")
public class ClaimInformation extends BaseFragment{

	/**
	 * Starts as an empty ClaimDetail; the callback replaces it with the parsed reply before it
	 * calls init.
	 */
	ClaimDetail detail = new ClaimDetail();
	/**
	 * Policy payments parsed from ClaimDetailList; null until the callback sets it, and init
	 * iterates it.
	 */
	List<PolicyPayment> list ;
	/**
	 * Payee entries parsed from DrawDetailList; init adds five rows for each entry.
	 */
	List<PayeeInfo> bindlistener;
	/**
	 * Sent as clmNo in the query and passed on to MedicalpaymentList by the button listener.
	 */
	String clmNo;
	public ClaimInformation(String clmNo) {
		this.clmNo = clmNo;
	}
	@ViewInject(R.id.clmNo)
	private TextView clmNoView;
	@ViewInject(R.id.accName)
	private TextView accNameView;
	@ViewInject(R.id.accSex)
	private TextView accSexView;
	@ViewInject(R.id.accAge)
	private TextView accAgeView;
	@ViewInject(R.id.accDate)
	private TextView accDateView;
	@ViewInject(R.id.examDate)
	private TextView examDateView;
	@ViewInject(R.id.claimType)
	private TextView claimTypeView;
	@ViewInject(R.id.claimStat)
	private TextView claimStatView;
	@ViewInject(R.id.examConclusion)
	private TextView examConclusionView;
	@ViewInject(R.id.affixConclusion)
	private TextView affixConclusionView;
	@ViewInject(R.id.realPay)
	private TextView realPayView;
	@ViewInject(R.id.poilicyList)
	private LinearLayout policyLayout;
	@ViewInject(R.id.RecipientList)
	private LinearLayout drawerLayout;
	@ViewInject(R.id.medicalPayment)
	private Button medicalPaymentButton;
	/**
	 * Set in onCreateView; the callback passes it back into init when the reply arrives.
	 */
	View rootView;

	/**
	 * Reads the session fields from UserSession at call time; the full map, sessionId included, is
	 * serialized and sent.
	 */
	private void queryClaimDetail(){
		
		Map<String,String> params = new HashMap<String,String>();
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("cid", UserSession.getInstance().getCid());
		params.put("clmNo", clmNo);
		String servicePara = JSON.toJSONString(params);
		// the session id is left out of the log
		Map<String,String> logParams = new HashMap<String,String>(params);
		logParams.remove("sessionId");
		DebugLog.Log("ClaimInformation", "servicePara----->"+JSON.toJSONString(logParams));
		// Asynchronous: the method returns at once, and the screen is drawn later by
		// ClaimDetailCallback.
		ServiceEngine.Request(hostActivity,"02_00_04_01_02_I01","claimDetailQuery" ,
				servicePara, new ClaimDetailCallback(this, hostActivity));
	}
	private void bindListeners() {
		medicalPaymentButton.setOnClickListener(new OpenMedicalPaymentListener(this));
	}
	/**
	 * Not called from onCreateView; it runs only after the callback has stored the reply, so the
	 * views are filled only once data exists.
	 */
	@Override
	protected void init(View view, String title) {
		super.init(view, title);
		clmNoView.setText(detail.getClmNo());
		accNameView.setText(detail.getAccName());
		accSexView.setText(detail.getAccSexName());
		accAgeView.setText(detail.getAccAge());
		accDateView.setText(detail.getAccDate());
		examDateView.setText(detail.getExamDate());
		claimTypeView.setText(detail.getClaimType());
		claimStatView.setText(detail.getClaimStat());
		examConclusionView.setText(detail.getExamConclusionName());
		affixConclusionView.setText(detail.getAffixConclusionName());
		realPayView.setText(detail.getRealPay());
		// Each policy payment appends four rows: 保单号, 保险责任, 给付金额, 剩余保额. For example, two payments
		// give eight rows. The padding is set to the same value on every pass.
		for(PolicyPayment policyPayment : list){
			KeyValueView keyv1 = new KeyValueView(this.hostActivity);
			keyv1.setValue("保单号",policyPayment.getContNo());
			policyLayout.addView(keyv1);
			KeyValueView keyv2 = new KeyValueView(this.hostActivity);
			keyv2.setValue("保险责任",policyPayment.getInsuranceDuty());
			policyLayout.addView(keyv2);
			KeyValueView keyv3 = new KeyValueView(this.hostActivity);
			keyv3.setValue("给付金额",policyPayment.getSubRealPay());
			policyLayout.addView(keyv3);
			KeyValueView keyv4 = new KeyValueView(this.hostActivity);
			keyv4.setValue("剩余保额",policyPayment.getRemainAmnt());
			policyLayout.addView(keyv4);
			policyLayout.setPadding(30, 0, 0, 20);
		}
		// Each payee appends five rows in order: name, ID number, payment mode, account and time.
		for(PayeeInfo payeeInfo : bindlistener){
			KeyValueView keyv1 = new KeyValueView(this.hostActivity);
			keyv1.setValue("领款人姓名",payeeInfo.getDrawer());
			drawerLayout.addView(keyv1);
			KeyValueView keyv2 = new KeyValueView(this.hostActivity);
			keyv2.setValue("证件号码",payeeInfo.getDrawerID());
			drawerLayout.addView(keyv2);
			KeyValueView keyv3 = new KeyValueView(this.hostActivity);
			keyv3.setValue("支付方式",payeeInfo.getPayModeName());
			drawerLayout.addView(keyv3);
			KeyValueView keyv4 = new KeyValueView(this.hostActivity);
			keyv4.setValue("账号",payeeInfo.getBankAccNo());
			drawerLayout.addView(keyv4);
			KeyValueView keyv5 = new KeyValueView(this.hostActivity);
			keyv5.setValue("时间",payeeInfo.getShouldDate());
			drawerLayout.addView(keyv5);
			drawerLayout.setPadding(30, 0, 0, 20);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so no layout params from the container apply.
		rootView = inflater.inflate(R.layout.fragment_claim_information, null);
		// Injection must come before bindListeners, which uses medicalPaymentButton, and before
		// the reply arrives, since init fills the injected views.
		ViewUtils.inject(this, rootView);
		// Only starts the request; the data views stay empty until the callback runs init.
		queryClaimDetail();	
		bindListeners();
		return rootView;
	}

}
