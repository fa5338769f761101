/*
 * Message-center fragment that lists push messages in an XListView with pull-to-refresh and
 * load-more. onCreateView inflates the layout, runs init, then calls loadHistory, which requests
 * getPushHistory in "rise" order and hands the reply to MessageListCallback. requestPushHistory
 * sends the same request with a caller-chosen order and time to ExtraMessageCallback, and does
 * nothing while enabled is false. init also stores a database on MyApplication, and load and save
 * read and write private app files.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.DatabaseHelper;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.framework.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 * 
 */

public class BaidupushMessageCenter extends BaseFragment {
	private View view;
	Handler handler = new Handler();
	MessageAdapter adapter;

	List<PushMessage> messages;
	List<PushMessage> historyMessages;

	MyApplication application;

	/** 本地消息存取文件名 */
	String fileName = "pushmessage.txt";

	/**
	 * When false, requestPushHistory returns before building any request.
	 */
	boolean enabled = true;
	
	final void requestPushHistory(final String sortord, final String getTime){
		if (!enabled)
		{
			return;
		}
		// A JSONException from put is only printed, so the request is still sent with whatever
		// keys were set.
		JSONObject json = new JSONObject();
		try {
			json.put("getTime", getTime);
			json.put("sortord", sortord);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println(json.toString());
		ServiceEngine.Request(hostActivity, "000", "getPushHistory",
				json.toString(), new ExtraMessageCallback(this, hostActivity,
						getTime));
		
	}

	/**
	 * 加载历史消息
	 * 
	 */
	private void loadHistory() {
		JSONObject json = new JSONObject();
		try {
			// With org.json, putting a null value removes the key, so this request carries only
			// sortord.
			json.put("getTime", null);
			json.put("sortord", "rise");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println(json.toString());
		ServiceEngine.Request(hostActivity, "000", "getPushHistory",
				json.toString(), new MessageListCallback(this, hostActivity));
	}

	/**
	 * 结束下拉刷新和上拉加载
	 */
	final void stopLoading() {
		// Both indicators are stopped whatever started the request, so callers need not track the
		// gesture.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Reads the whole file as text in 1024-byte chunks with the default charset; a missing file
	 * returns null, and any other IOException returns the exception's toString() as the result.
	 */
	public String load(String fileName) {
		String res = null;
		try {
			FileInputStream inputStream = hostActivity.openFileInput(fileName);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, len);
			}
			res = outputStream.toString();
			outputStream.close();
			inputStream.close();
			return res;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			res = e.toString();
		}
		return res;
	}

	/**
	 * MODE_PRIVATE replaces any existing content with the string's default-charset bytes; every
	 * exception is swallowed.
	 */
	public void save(String fileName, String string) {
		FileOutputStream outputStream;
		// 通过openFileOutput获得一个FileOutputStream对象
		try {
			outputStream = hostActivity.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			outputStream.write(string.getBytes());
			outputStream.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
	}

	@Override
	protected void init(View view, String title) {
		super.init(view, title);
		this.topBar.rightButton.setVisibility(View.INVISIBLE);
		messages = new ArrayList<PushMessage>();
		
		listView = (XListView) view.findViewById(R.id.message_list);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new PushRefreshListener(this));
		
		application = (MyApplication) hostActivity.getApplicationContext();
		// The database lives on the application object and is opened only when absent, so later
		// visits reuse it.
		if (null == application.db) {
			DatabaseHelper helper = new DatabaseHelper(hostActivity);
			SQLiteDatabase db = helper.openDatabase();
			application.db = db;
		}
		listView.setOnItemClickListener(new MessageItemClickListener(this));

	}


	XListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.list_push_message, null);
		// init runs first so the list view and its listeners exist before the first request is
		// sent.
		init(view, "消息中心");
		loadHistory();
		return view;
	}

}
