/*
 * Hosts a WebView that loads the URL passed in the "aimUrl" extra, with AddCCBCardWebViewClient
 * handling its page events and an OK button wired to AddCCBCardConfirmListener.
 * showBindSuccessDialog shows a fixed confirmation dialog whose positive button goes to
 * AddCCBCardBindListener.
 */
package com.dalrotia.xinhuapay.ui;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.widget.Button;

import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * <p/>
 * <p/>
 * 功能：添加建行卡
 */

public class AddCCBCard extends RootActivity {
	private WebView webView;
	private Button okButton;

	/**
	 * The dialog text is a fixed string and is not built from any card data on this page.
	 */
	final void showBindSuccessDialog() {

		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("恭喜您");
		builder.setMessage("中国建设银行（尾号0100）银行卡，添加成功!");
		builder.setPositiveButton("立即返回", new AddCCBCardBindListener(this));
		builder.create().show();

	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_jump_ccb");
	}

	private String aimUrl;

	@Override
	void initViews() {
		// Null when the launching intent carries no "aimUrl" extra.
		aimUrl = getIntent().getStringExtra("aimUrl");
		titleView.setText("跳转建行");
		webView = (WebView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_jump_ccb_wv_addCCBCard"));
		webView.loadUrl(aimUrl);

		webView.setWebViewClient(new AddCCBCardWebViewClient(this));

		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_jump_ccb_btnOk"));
		okButton.setOnClickListener(new AddCCBCardConfirmListener(this));
	}

}
