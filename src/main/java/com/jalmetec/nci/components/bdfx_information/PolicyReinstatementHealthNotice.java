/*
 * Health-notice step of reinstatement. onCreateView inflates the layout and injects the annotated
 * views, then limits the height and weight fields to one decimal place. It loads HealthNotice.html
 * from AppConfig.baseUrl into a WebView with DOM storage and an app cache, and binds the submit
 * and cancel buttons to CounterNoticeClickListener and OrderSubmitClickListener. contNo, riskName
 * and payGetFee come from PolicyReinstatement's 下一步 button.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

/**	保单复效 健康告知
 * 
 */
@SuppressLint("ValidFragment")
public class PolicyReinstatementHealthNotice extends BaseFragment {
	private View rootView;
	@ViewInject(R.id.tv_hintMessage)
	private TextView hintView;
	@ViewInject(R.id.et_height)
	EditText heightInput;
	@ViewInject(R.id.et_weight)
	EditText weightInput;
	@ViewInject(R.id.wv_health_notice)
	private WebView noticeWebView;
	@ViewInject(R.id.btn_submit)
	private Button submitButton;
	@ViewInject(R.id.btn_cancelSubmit)
	private Button cancelButton;
	private WebSettings webSettings;
	private String cachePath;
	
	String contNo;
	String riskName;
	String payGetFee;
	
	public PolicyReinstatementHealthNotice() {
	}

	/**
	 * Filled by HealthNoticeClickListener; the no-argument constructor leaves all three null.
	 */
	public PolicyReinstatementHealthNotice(String contNo,String riskName,String payGetFee) {
		this.contNo = contNo;
		this.riskName = riskName;
		this.payGetFee =payGetFee;
	}

	private void loadNoticePage() {
		hintView.setText("保单复效健康告知，请输入您的身高、体重：");
		// webView加载
		webSettings =noticeWebView.getSettings(); 
		webSettings.setDomStorageEnabled(true);
		// An 8 MiB cache cap; when it is reached, HealthNoticeChromeClient raises the quota to
		// twice the requested size.
		webSettings.setAppCacheMaxSize(8*1024*1024);
		// getDir creates the private "cache" directory if needed and returns it.
		cachePath = this.hostActivity.getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(cachePath);
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		// LOAD_DEFAULT uses cached copies according to normal HTTP cache rules.
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		noticeWebView.setWebChromeClient(new HealthNoticeChromeClient(this));
		noticeWebView.loadUrl(AppConfig.baseUrl + "/html5/HealthNotice.html");
	}

	private void bindButtonListeners() {
		// Any exception while binding is only printed.
		try {
			submitButton
					.setOnClickListener(new CounterNoticeClickListener(this));
			cancelButton
			.setOnClickListener(new OrderSubmitClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.activity_bdfx_reinstatement_health_notice, null);
		init(rootView, "保单复效");
		//注册控件
		ViewUtils.inject(this, rootView);

		// 身高、体重最多一位小数，不含小数点时不超过6位
		heightInput.addTextChangedListener(new EditTextLengthWatcher(
				this.hostActivity, heightInput, 1));
		// later = 1: "170.5" is kept, a second decimal such as "170.55" is trimmed, and without a
		// point more than six characters are trimmed.
		weightInput.addTextChangedListener(new EditTextLengthWatcher(
				this.hostActivity, weightInput, 1));
		// loadNoticePage and bindButtonListeners use injected views, so they must stay after
		// ViewUtils.inject.
		loadNoticePage();
		bindButtonListeners();
		return rootView;
	};

}
