/*
 * Loads activities from the "getActivityList" service five at a time and shows them in a
 * MyListView through a new ActionListAdapter per response. onCreateView starts the first load and
 * hands pull gestures to ListRefreshCallback via RefreshListenerAdapter. loadActivities stores the
 * refresh mode and the PullToRefreshLayout in fields that handleResponse reads later, so a second
 * request started before the first returns replaces them. handleResponse also sets the static
 * hasMore flag that PullableScrollView.canPullUp checks.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerActionListFragment extends BaseFragment {
	private View rootView;
	private MyListView listView;
	private final String tag = "CustomerActionListFragment";
	String option;
	private int pageSize;
	String activityId;
	private String refreshMode;
	/**
	 * Static, so one value is shared by every instance and outlives the fragment; it holds the
	 * service's "isMore" value, and pulling up is only allowed while it is "1".
	 */
	public static String hasMore = "1";
	ArrayList<ActivityItem> pageItems;
	private ArrayList<ActivityItem> allItems;
	private ActionListAdapter adapter;
	PullToRefreshLayout refreshLayout;
	public JSONArray activities = new JSONArray();
	
	private ActivityItem currentItem; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reset because the static keeps the last response's value across fragment instances.
		hasMore = "1";
		allItems = new ArrayList<ActivityItem>();
		pageItems = new ArrayList<ActivityItem>();
		pageItems.clear();
		allItems.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.customer_action_list, null);
		init(rootView, framework.getModuleName());
		listView = (MyListView) rootView.findViewById(R.id.action_view);
		option = "1";
		activityId = "";
		// The first load passes no layout, so no refresh indicator is finished for it, and "up"
		// makes it replace rather than append.
		loadActivities(option, activityId, "up", null);
		PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
		refreshView.setOnRefreshListener(new RefreshListenerAdapter(hostActivity, new ListRefreshCallback(this)));
		return rootView;
	}

	/**
	 * 刷新列表
	 * 
	 * @param option
	 * @param activityId
	 * @param readFrom
	 * @param refreshLayout
	 */
	final void loadActivities(String option, String activityId, String readFrom,
			PullToRefreshLayout refreshLayout) {
		this.refreshMode = readFrom;
		this.refreshLayout = refreshLayout;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("option", option);
		// Page size is fixed at 5 and sent as the string "5".
		pageSize = 5;
		params.put("pageSize", ""+pageSize);
		params.put("activityId", activityId);
		String jsonStr = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "",
				"getActivityList", jsonStr,
				new ListLoadCallback(this, hostActivity));

	}

	protected void handleResponse(String result) {
		JSONObject data = JSON.parseObject(result);
		String ResultCode = data.getString("ResultCode");
		String ResultMsg = data.getString("ResultMsg");
		// Read before the result code is checked, so a failed response updates it too; a missing
		// "isMore" leaves it null, which disables pulling up.
		hasMore = data.getString("isMore");
		// Only "0" fills the list. Any other code reports failure and leaves the list
		// untouched.
		if (ResultCode != null && !"".equals(ResultCode)
				&& "0".equals(ResultCode)) {
			JSONArray activitys = data.getJSONArray("activitys");
			// A refresh (or the first load) starts the list over.
			if (!"down".equals(refreshMode)) {
				pageItems.clear();
				allItems.clear();
			}
			// Each entry becomes a new ActivityItem added to both lists, so after a "down" load
			// pageItems keeps growing alongside allItems.
			for (int i = 0; i < activitys.size(); i++) {
				currentItem = new ActivityItem();  
				JSONObject item = (JSONObject) activitys.get(i); 
				String activityId = item.getString("activityId");
				String activityType = item.getString("activityType");
				String activityUrl = item.getString("activityUrl");
				String isEnabled = item.getString("isEnabled");
				String packageName = item.getString("packageName");
				String clickUrl = item.getString("clickUrl");
				String isLogin = item.getString("isLogin");
				currentItem.setActivityId(activityId);
				currentItem.setActivityType(activityType);
				currentItem.setActivityUrl(activityUrl);
				currentItem.setIsEnabled(isEnabled);
				currentItem.setPackageName(packageName);
				currentItem.setClickUrl(clickUrl);
				currentItem.setIsLogin(isLogin);
				pageItems.add(currentItem);
				allItems.add(currentItem);	
			}
			// Both indicators are finished whichever gesture started the request, so header and
			// footer both show the outcome and post their delayed handlers.
			if (refreshLayout != null) {
				refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
			} 
			// Example: a first load of 5 shows 5; a "down" load of 5 more appends, and the new
			// adapter over allItems shows 10; any other mode clears and shows just the new 5.
			if ("down".equals(refreshMode)) {
				System.out.println("downlist:"+allItems.size());
				adapter = new ActionListAdapter(hostActivity, allItems, listView);
				listView.setAdapter(adapter);
			} else {
				System.out.println("uplist:"+pageItems.size());
				adapter = new ActionListAdapter(hostActivity, pageItems, listView);
				listView.setAdapter(adapter);
			}
		} else {
			if (refreshLayout != null) {
				refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
				refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
			}
			Toast.makeText(hostActivity, ResultMsg, Toast.LENGTH_LONG).show();
		}
	}
}
