/*
 * Shows the daily task list under a header image, fetches the tasks from the getDailyTask service
 * and lets a task be claimed through a full-screen popup. onCreateView runs initList, initPopup
 * and then loadDailyTasks. The adapter, listeners and callbacks each receive this fragment and
 * share its tasks list, popupWindow, claimButton and canClaim fields. showTask fills the popup for
 * one task, and claimTask posts saveUserDailyTask with that task's id. The static active flag is
 * read and reset by GoldMallActivity when the back key is pressed.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyTask extends BaseFragment {

	private LayoutInflater inflater;
	private View rootView;
	private ListView listView;
	private View headerView;
	private ImageView headerImage;
	DailyTaskAdapter adapter;
	TextView claimButton;
	private View popupView;
	PopupWindow popupWindow;
	private ImageView closeButton;
	
	List<DailyTaskBean> tasks;
	boolean canClaim = true;
	
	/**
	 * Static, so it is shared by every instance; onCreateView sets it to false and
	 * GoldMallActivity's back handling sets it back to true.
	 */
	public static boolean active = true; 

	public DailyTask() {
	}
	
	private void initList() {
		listView = (ListView) rootView
				.findViewById(R.id.listView_goldMall_dailyTask);
		// The header is inflated and added only while headerView is null, so one fragment instance
		// adds it at most once.
		if (headerView == null) {
			inflater = LayoutInflater.from(hostActivity);
			headerView = inflater.inflate(
					R.layout.jbsc_gold_mall_dailytask_header, null);
			headerImage = (ImageView) headerView
					.findViewById(R.id.imageView_dailyTask_header);
			listView.addHeaderView(headerView);
		}
		// tasks is replaced with an empty list on each call, before the adapter that receives this
		// fragment is attached.
		tasks = new ArrayList<DailyTaskBean>();
		adapter = new DailyTaskAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DailyTaskItemClickListener(
				this));
		
	}
	
	/**
	 * Inflates a fresh popup and resets canClaim to true. Both the close icon and the popup box
	 * dismiss it, each through its own listener.
	 */
	final void initPopup() {
		// Reset before the popup is rebuilt, so a new popup starts in the claimable state.
		canClaim = true;
		popupView = LayoutInflater.from(hostActivity).inflate(
				R.layout.jbsc_gold_mall_dailytask_popup, null);
		// MATCH_PARENT in both directions makes the popup fill the screen.
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		RelativeLayout popupBox = (RelativeLayout) popupView.findViewById(
				R.id.relativeLayout_dailyTask_popupBox);
		closeButton = (ImageView) popupView
				.findViewById(R.id.imageView_dailyTask_popupClose);
		closeButton.setOnClickListener(new DailyTaskDismissListener(this));
		popupBox.setOnClickListener(new PopupBoxDismissListener(this));
	}
	
	final void claimTask(DailyTaskBean dailyTaskBean) {
		JSONObject request = new JSONObject();
		// The three session fields match those loadDailyTasks sends; only taskId is added here.
		request.put("cid", UserSession.getInstance().getCid());
		request.put("sessionId", UserSession.getInstance()
				.getSessionId());
		request.put("loginId", UserSession.getInstance()
				.getUserName());
		request.put("taskId", dailyTaskBean.getTaskId());
		ServiceEngine.Request(hostActivity, "", "saveUserDailyTask",
				request.toJSONString(),
				new DailyTaskClaimCallback(this, hostActivity));
	}

	/**
	 * 任务说明
	 */
	void showTask(DailyTaskBean dailyTaskBean) {
		// Every view is looked up in popupView, so initPopup must have run first; claimButton is
		// kept in a field for use outside this method.
		TextView taskNameTextView = (TextView) popupView
				.findViewById(R.id.textView_dailyTaskPopup_taskName);
		TextView taskExplainTextView = (TextView) popupView
				.findViewById(R.id.textView_dailyTaskPopup_taskExplain);
		TextView taskGoldTextView = (TextView) popupView
				.findViewById(R.id.textView_dailyTaskPopup_goldNum);
		TextView flowExplainTextView = (TextView) popupView
				.findViewById(R.id.textView_dailyTaskPopup_flowExplain);
		claimButton = (TextView) popupView
				.findViewById(R.id.textView_dailyTaskPopup_action);
		taskNameTextView.setText(dailyTaskBean.getTaskName());
		taskExplainTextView.setText(dailyTaskBean.getTaskExplain());
		// The gold value gets a plus sign, e.g. a task gold of 20 shows as +20.
		taskGoldTextView.setText("+" + dailyTaskBean.getTaskGold());
		flowExplainTextView.setText(dailyTaskBean.getFlowExplain());
		// "0" gives the active button and a DailyTaskClaimListener for this task; any other value
		// gets the gray background, and no listener is set here.
		if (dailyTaskBean.getIsGet().equals("0")) {
			claimButton
					.setBackgroundResource(R.drawable.jbsc_gold_mall_dailytask_popup_button);
			claimButton.setOnClickListener(new DailyTaskClaimListener(this, dailyTaskBean));
		} else {
			// 已领取
			claimButton
					.setBackgroundResource(R.drawable.jbsc_gold_mall_dailytask_popup_button_graybg);
		}
	}
	
	final void loadDailyTasks() {
		JSONObject request = new JSONObject();
		request.put("cid", UserSession.getInstance().getCid());
		request.put("sessionId", UserSession.getInstance()
				.getSessionId());
		request.put("loginId", UserSession.getInstance()
				.getUserName());
		ServiceEngine.Request(hostActivity, "", "getDailyTask",
				request.toJSONString(),
				new DailyTaskListCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.jbsc_gold_mall_dailytask, null);
		init(rootView, "我的任务");
		active = false;
		// An exception from list or popup setup is only printed, and loadDailyTasks still runs
		// afterwards.
		try {
			initList();
			initPopup();
		} catch (Exception e) {
			System.out.println(e);
		}
		loadDailyTasks();
		return rootView;
	}

	@Override
	protected void onPrepare() {
		super.onPrepare();
		// Relies on the popupWindow built by initPopup, and closes it if it is still open when
		// onPrepare runs, after the base class's own handling.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
	
	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);
	}
}
