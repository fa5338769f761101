/*
 * Shows the user's verified identity details. On opening it looks up the seven text views and then
 * sends a totalInfoQuery request for the account from the "acctID" extra. The reply goes to
 * AccountInfoCallback, which receives this page; nothing in this class writes to the views.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.TextView;

import com.dalrotia.xinhuapay.model.TotalInfoQueryRequest;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;

public class MyAuthInfoPage extends RootActivity {

	TextView authNameView;
	TextView nameView;
	TextView paperTypeView;
	TextView paperNumView;
	TextView mobileNumView;
	TextView authLevelView;
	TextView payMaxView;

	private int acctId;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_my_auth_info");
	}

	@Override
	void initViews() {
		titleView.setText("我的认证信息");
		acctId = getIntent().getIntExtra("acctID", 0);
		authNameView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_auth_info_name"));
		nameView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_my_auth_info_name"));
		paperTypeView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_my_auth_info_paperType"));
		paperNumView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_my_auth_info_paperNum"));
		mobileNumView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_my_auth_info_mobileNum"));
		authLevelView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_my_auth_info_authLevel"));
		payMaxView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_my_auth_info_payMax"));
		// Called last, after every view has been looked up, so the view fields are already set
		// before any reply can reach the callback.
		queryAccountInfo();
	}

	private void queryAccountInfo() {
		showProgress();
		TotalInfoQueryRequest request = new TotalInfoQueryRequest();
		// acctId is 0 when the launching intent had no "acctID" extra.
		request.acctID = acctId;
		NetworkClient.sendRequest(this, "Nfs/totalInfoQuery",
				"totalInfoQuery", request, new AccountInfoCallback(this, TotalInfoQueryResponse.class));
	}
}
