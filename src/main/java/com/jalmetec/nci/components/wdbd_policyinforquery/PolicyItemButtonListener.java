/*
 * Handles the detail button on one policy row. A click installs a new ServiceContactHandler on the
 * list view and sends a service-person query for the row's contract number, with
 * ServiceContactCallback receiving the reply. showPersonDialog builds a custom dialog whose title
 * and content text views are filled from its arguments, and whose button gets a CallClickListener
 * bound to the content view.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

class PolicyItemButtonListener implements View.OnClickListener {
	
	final PolicyListAdapter adapter;

	/**
	 * Row index and bean are fixed when the listener is made; PolicyListAdapter makes a new
	 * listener each time a row is bound, so they always match the row shown.
	 */
	private final int position;
	private final ClassifyPolicyBean item;
	
	PolicyItemButtonListener(PolicyListAdapter adapter, final int position, final ClassifyPolicyBean item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		System.out.println("position------>" + position);
		// Replaces the list view's handler on every click, so the list view holds the handler made
		// for the latest click.
		adapter. listView. handler = new ServiceContactHandler(this);
		sendPersonQuery();
	}

	private void sendPersonQuery() {
		
		// The request body carries the contract number plus the current session's cid, sessionId
		// and user name taken from UserSession.
		final JSONObject jsonObject = new JSONObject();
		jsonObject.put("contNo", item.getContNo());
		jsonObject.put("cid", UserSession.getInstance().getCid());
		jsonObject.put("sessionId", UserSession.getInstance().getSessionId());
		jsonObject.put("loginId", UserSession.getInstance().getUserName());
		// Sent through ServiceEngine with a fixed service code and method name, with the JSON
		// passed as a string and the host activity as context.
		ServiceEngine.Request(adapter. listView. hostActivity, 
				"02_00_01_01_02_I01", 
				"policyServicePersonQuery",
				jsonObject.toJSONString(),
				new ServiceContactCallback(this, adapter. listView. hostActivity));
		
	}

	final void showPersonDialog(String title, final String content) {
		
		final CustomViewDialog dialog = new CustomViewDialog(adapter. listView. hostActivity);
		final View view = dialog.getCustomView();
		final Button button = (Button) view.findViewById(R.id.layout_callButton);
		// The button background is a bitmap fetched through BitmapCache.getSoftBitmap and wrapped
		// in a BitmapDrawable using the activity's resources.
		button.setBackgroundDrawable(new BitmapDrawable(adapter. listView. hostActivity.getResources(), BitmapCache.getSoftBitmap(adapter. listView. hostActivity, R.drawable.com_wdbd_thought_dialog_btn_register).get()));
		final TextView titleView = (TextView) view.findViewById(R.id.layout_servicePersonName);
		final TextView contentView = (TextView) view.findViewById(R.id.layout_servicePersonPhone);
		
		titleView.setText(title);
		contentView.setText(content);
		
		// The call listener gets the text view that shows the content argument.
		button.setOnClickListener(new CallClickListener(this, contentView));
		
		dialog.show();
		
	}
	
}
