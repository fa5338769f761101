/*
 * Handles a click on one policy row. It installs a fresh ServicePersonHandler on the shared
 * PolicyListView, then sends the policy's contract number with the session's cid, sessionId and
 * user name as a JSON request. ServicePersonCallback receives the reply and posts to that handler,
 * which calls showServicePerson on this same listener to build and show the dialog.
 */
package com.jalmetec.nci.common.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.wdbd_policyinforquery.CustomViewDialog;

class ServicePersonClickListener implements OnClickListener {
	final PolicyListAdapter host;
	private final int position;
	private final ContractInfo policy;
	
	ServicePersonClickListener(final PolicyListAdapter host,
			int position, ContractInfo policy) {
		this.host = host;
		this.position = position;
		this.policy = policy;
	}

	@Override
	public void onClick(View v) {
		System.out.println("position------>" + position);

		// This must be set before the request goes out, because the callback sends to whatever
		// handler the list view holds when the reply arrives.
		host.policyListView.handler = new ServicePersonHandler(this);
		queryServicePerson();

	}

	/** 
	 * 查询客户经理 
	 */
	private void queryServicePerson() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("contNo", policy.getContNo());
		jsonObject.put("cid", UserSession.getInstance().getCid());
		jsonObject.put("sessionId", UserSession.getInstance().getSessionId());
		jsonObject.put("loginId", UserSession.getInstance().getUserName());
		
		ServiceEngine.Request(host.policyListView.hostActivity, "02_00_01_01_02_I01",
				"policyServicePersonQuery", jsonObject.toJSONString(),
				new ServicePersonCallback(this, host.policyListView.hostActivity));
	}

	/** 
	 * 显示客户经理 
	 */
	final void showServicePerson(String servicePersonName,
			String servicePersonPhone) {
		// 自定义dialog
		CustomViewDialog servicePersonDialog = new CustomViewDialog(host.policyListView.hostActivity);

		// 获取自定义view的控件
		View contentView = servicePersonDialog.getCustomView();

		// The call button's background comes from BitmapCache's soft reference to call_icon.
		final Button callButton = (Button) contentView
				.findViewById(R.id.layout_callButton);
		BitmapDrawable drawable = new BitmapDrawable(
				host.policyListView.hostActivity.getResources(), BitmapCache
						.getSoftBitmap(host.policyListView.hostActivity, R.drawable.call_icon).get());
		callButton.setBackgroundDrawable(drawable);
		TextView name = (TextView) contentView
				.findViewById(R.id.layout_servicePersonName);
		final TextView phone = (TextView) contentView
				.findViewById(R.id.layout_servicePersonPhone);
		name.setText(servicePersonName);
		phone.setText(servicePersonPhone);

		// 设置拨号事件
		callButton.setOnClickListener(new DialServicePersonListener(this, phone));

		servicePersonDialog.show();
	}
}
