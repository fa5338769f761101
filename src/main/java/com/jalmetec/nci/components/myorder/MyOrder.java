/*
 * One page of the order pager, showing the orders for a single query status. onCreateView inflates
 * the layout, injects the list view and sends an asynchronous queryOrder request built from the
 * user session and the status. MyOrderCallback later stores the parsed orders and calls init,
 * which is when the list first gets an adapter.
 */
package com.jalmetec.nci.components.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.adapter.IndentAdapter;
import com.jalmetec.nci.bean.IndentInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MyOrder extends BaseFragment {
	

	@ViewInject(R.id.list_view)
	private ListView listView;

	/**
	 * This is null until a successful callback fills it, and each success replaces it.
	 */
	List<IndentInfo> orders;

	private String queryStatus;

	/**
	 * The root view is kept so that MyOrderCallback can pass it to init after the response.
	 */
	View rootView;

	protected MessageDialog alertDialog;

	/**
	 * MyOrderCallback uses this tag for its logs as well.
	 */
	static String TAG = "MyOrder";

	public MyOrder(String queryStatus) {
		this.queryStatus = queryStatus;
	}

	private void loadOrders(){

		// The request body is a flat JSON object holding session identity plus queryStatus, for
		// example {"queryStatus":"5", …}.
		Map<String,String> parameterMap = new HashMap<String,String>();
		parameterMap.put("cid", UserSession.getInstance().getCid());
		parameterMap.put("sessionId", UserSession.getInstance().getSessionId());
		parameterMap.put("loginId", UserSession.getInstance().getUserName());
		parameterMap.put("queryStatus", queryStatus);
		String jsonString = JSON.toJSONString(parameterMap);
		DebugLog.Log(TAG, "jsonString----->"+jsonString);
		ServiceEngine.Request(hostActivity, "01_00_04_01_I01","queryOrder", 
				jsonString, new MyOrderCallback(this, hostActivity));
	}

	
	@Override
	protected void init(View view, String moduleName) {
		super.init(view, moduleName);
		//初始化订单列表
		IndentAdapter adapter = new IndentAdapter(hostActivity, R.layout.indent_item, orders,queryStatus);
		listView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// rootView is assigned before loadOrders runs, because the callback reads it.
		rootView = inflater.inflate(R.layout.indent_window, null);
		ViewUtils.inject(this, rootView);
		loadOrders();
		doNothing();
		
		return rootView;
    }

	private void doNothing() {
	}

}
