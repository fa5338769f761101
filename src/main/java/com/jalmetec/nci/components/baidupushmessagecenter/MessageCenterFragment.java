/*
 * Lists the user's policy-failure reminders in a swipe-menu list and sends delete and update
 * requests for single entries. onCreateView inflates the layout, runs init to bind the list,
 * starts the reminder request and then attaches the menu creator and click listeners, each of
 * which is given this fragment. Every request builds the same session map of cid, loginId and
 * sessionId from UserSession, serializes it with fastjson and passes it to ServiceEngine with a
 * callback object holding this fragment. messages is shared state: it stays null until it is
 * filled outside this class, and the position-based methods read message ids from it.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuListView;
import com.jalmetec.nci.components.baidupushmessagecenter.adapter.PolicyReminderAdapter;
import com.jalmetec.nci.components.baidupushmessagecenter.bean.MessageBean;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterFragment extends BaseFragment {
	SwipeMenuListView listView;
	PolicyReminderAdapter adapter;
	List<MessageBean> messages = null;
	List<MessageBean> historyMessages = null;
	private View rootView;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.loaninfor_item, null);
		init(rootView, "消息中心");
		topBar.rightButton.setVisibility(View.INVISIBLE);

		loadReminders();
		initListView();
		return rootView;
	}


	@Override
	protected void init(View rootView, String titleMessage) {

		super.init(rootView, titleMessage);
		// Reads the rootView field rather than the parameter; this works because onCreateView
		// assigns the field before calling init.
		listView = (SwipeMenuListView) this.rootView.findViewById(R.id.lv_message);

	}

	private void initListView() {
		MessageMenuCreator creator = new MessageMenuCreator(
				this);
		listView.setMenuCreator(creator);

		listView
				.setOnMenuItemClickListener(new MessageMenuItemClickListener(this));

		listView.setOnItemClickListener(new ReminderItemClickListener(this));


	}

	/**
	 * Precondition: messages must be non-null and position a valid index into it, or this throws
	 * before any request is sent. The position is also handed to the callback.
	 */
	void updateFailInfo(int position) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("msgId", messages.get(position).getMsgId());
		String paramsStr = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "000", "updatePolicyFailInfo", paramsStr,
				new UpdateFailInfoCallback(this, hostActivity, position));
	}

	void loadReminders() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());

		String paramsStr = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "000", "getPolicyFailReminder", paramsStr,
				new ReminderListCallback(this, hostActivity));
	}

	final void deleteReminder(int position) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("msgId", messages.get(position).getMsgId());
		String paramsStr = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "000", "deletepolicyFailReminder", paramsStr,
				new DeleteReminderCallback(this, hostActivity));
	}

	/**
	 * Converts density-independent pixels to pixels for the current display; for example, 10 dip
	 * at density 2.0 gives 20, and the int cast drops any fraction.
	 */
	final int dipToPx(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dip, getResources().getDisplayMetrics());
	}

}
