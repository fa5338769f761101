/*
 * Shows a notice page in a WebView for one business type, with an agree button and a close button.
 * The constructors only store what the following screen needs (policy, insured, product, items or
 * records). onCreateView picks the page by passing noticeType through tipName, and hands both
 * buttons to listeners that receive this fragment.
 */
package com.jalmetec.nci.common.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The business's notice, shown before its policy list (or, with a policy given, before its own
 * screen): "同意" goes on (NoticeButtonListener), "关闭" leaves the business.
 */
@SuppressLint("ValidFragment")
public class PolicyListNotice extends BaseFragment {

	/**
	 * Each field not taken by the constructor used stays null.
	 */
	String policyNumber;
	String insuredName;
	String noticeType;
	String productCode;
	ArrayList<Object> itemList;
	ArrayList<HashMap<String, String>> recordList;

	public PolicyListNotice(String noticeType) {
		this.noticeType = noticeType;
	}

	public PolicyListNotice(String policyNumber, String noticeType) {
		this.policyNumber = policyNumber;
		this.noticeType = noticeType;
	}

	public PolicyListNotice(String policyNumber, String insuredName, String noticeType) {
		this.policyNumber = policyNumber;
		this.insuredName = insuredName;
		this.noticeType = noticeType;
	}

	@SuppressWarnings("unchecked")
	public PolicyListNotice(String productCode, ArrayList itemList, String policyNumber, String insuredName,
			String noticeType) {
		// Chains to the three-argument constructor so policy, insured and type are set the same
		// way.
		this(policyNumber, insuredName, noticeType);
		this.productCode = productCode;
		this.itemList = itemList;
	}

	public PolicyListNotice(ArrayList<HashMap<String, String>> recordList, String policyNumber,
			String insuredName, String noticeType) {
		this(policyNumber, insuredName, noticeType);
		this.recordList = recordList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.policy_list_notice, container, false);
		WebView webView = (WebView) rootView.findViewById(R.id.notice_webview);
		// Set before loadUrl so the page's scripts have DOM storage from the start.
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(new PolicyNoticeChromeClient(this));
		// The page name comes from tipName; for example, type "保单贷款" loads
		// PolicyPledgeLoansTip.html under /html5/tips/.
		webView.loadUrl(AppConfig.baseUrl + "/html5/tips/" + tipName(noticeType) + ".html");
		rootView.findViewById(R.id.notice_agree).setOnClickListener(new NoticeButtonListener(this));
		rootView.findViewById(R.id.notice_close).setOnClickListener(new NoticeCloseListener(this));
		return rootView;
	}

	static String tipName(String noticeType) {
		// types and tips are parallel arrays: the type at index i maps to the page at index i.
		// Both must keep the same order and length.
		String[] types = { "保单复效", "年金/满期金领取", "累计生息领取", "贷款续贷", "贷款清偿", "整单退保", "万能险领取", "保单贷款" };
		String[] tips = { "PolicyReinstatementTip", "AnnuityReceiveAgreementTip",
				"AccumulatedInterestReceiveAgreementTip", "PolicyLoanCreditTip", "PolicyLoanRepaymentTip",
				"PolicySurrenderTip", "UniversalInsuranceReceiveAgreementTip", "PolicyPledgeLoansTip" };
		for (int i = 0; i < types.length; i++) {
			if (types[i].equals(noticeType)) {
				return tips[i];
			}
		}
		// An unknown or null type gives an empty page name.
		return "";
	}
}
