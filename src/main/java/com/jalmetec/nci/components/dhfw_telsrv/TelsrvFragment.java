/*
 * Shows a four-tab screen of channels read from the app database and opens one channel's body
 * text. A tab click sets channelId and resets loadStage to 2; loadChannels then lists that
 * channel's children and moves loadStage to 3, so the next row tap opens the tapped channel's body
 * in a Telsrv_info fragment stacked over this one. The tab views, indicators and state fields are
 * package-private because the listener classes read and write them directly. The call and SMS rows
 * and buttons each open a confirmation dialog.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TelsrvFragment extends BaseFragment {

	private LinearLayout firstTabLayout, secondTabLayout, thirdTabLayout,
			fourthTabLayout;
	private TextView headerTitle, headerHint;
	ImageView firstIndicator, secondIndicator, thirdIndicator, fourthIndicator;
	TextView firstTabText, secondTabText, thirdTabText, fourthTabText;
	private ListView listView;
	private LinearLayout headerLayout, callLayout, smsLayout;
	private Button callButton, smsButton;
	private ArrayList<Map<String, Object>> listItems;
	/**
	 * Rows shown in listView, in the same order; ChannelItemClickListener reads the tapped row's
	 * id and name from here by position.
	 */
	ArrayList<ChannelDao> channels;
	private View rootView;
	private String content;
	/**
	 * Set by ChannelItemClickListener before the loadStage 3 branch hands it to the detail screen.
	 */
	String channelName;
	/**
	 * channelId is a parent id at stage 2 and the tapped channel's id at stage 3; loadStage 2
	 * lists children, 3 opens details and 4 does nothing.
	 */
	int channelId, loadStage;
	private int defaultChannelId = 41;
	/**
	 * Passed to Telsrv_info as its title; each tab click overwrites it with that tab's label.
	 */
	String selectedTab = "投保前";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dhfw_telsrv_main, null);
		init(rootView, "电话服务");

		// Order matters: loadChannels needs listView from bindViews, and bindListeners needs the
		// tab and button views.
		bindViews();
		initLoadState();
		bindListeners();

		return rootView;
	}

	/**
	 * smsBody "-1" means no prefilled text; SmsSendListener sends an empty body for it when the
	 * user confirms.
	 */
	void showSmsDialog(final String smsBody) {
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setMessage("您确定要发短信?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new SmsSendListener(this, smsBody));
		builder.setNegativeButton("取消", new SmsCancelListener(this));
		builder.create().show();
	}

	private void bindViews() {
		headerLayout = (LinearLayout) rootView.findViewById(R.id.headerLayout);

		headerTitle = (TextView) rootView.findViewById(R.id.headerTitle);


		headerTitle = (TextView) rootView.findViewById(R.id.headerTitle);

		headerHint = (TextView) rootView.findViewById(R.id.headerHint);
		firstTabLayout = (LinearLayout) rootView
				.findViewById(R.id.firstTabLayout);
		secondTabLayout = (LinearLayout) rootView
				.findViewById(R.id.secondTabLayout);
		thirdTabLayout = (LinearLayout) rootView
				.findViewById(R.id.thirdTabLayout);
		fourthTabLayout = (LinearLayout) rootView
				.findViewById(R.id.fourthTabLayout);

		firstTabText = (TextView) rootView.findViewById(R.id.firstTabText);
		secondTabText = (TextView) rootView.findViewById(R.id.secondTabText);
		thirdTabText = (TextView) rootView.findViewById(R.id.thirdTabText);
		fourthTabText = (TextView) rootView.findViewById(R.id.fourthTabText);

		firstIndicator = (ImageView) rootView.findViewById(R.id.firstIndicator);
		secondIndicator = (ImageView) rootView
				.findViewById(R.id.secondIndicator);
		thirdIndicator = (ImageView) rootView.findViewById(R.id.thirdIndicator);
		fourthIndicator = (ImageView) rootView
				.findViewById(R.id.fourthIndicator);

		listView = (ListView) rootView.findViewById(R.id.listView);

		callLayout = (LinearLayout) rootView.findViewById(R.id.callLayout);
		smsLayout = (LinearLayout) rootView.findViewById(R.id.smsLayout);

		callButton = (Button) rootView.findViewById(R.id.callButton);
		smsButton = (Button) rootView.findViewById(R.id.smsButton);
	}

	private void initLoadState() {
		// Starts as if the first tab were picked, since defaultChannelId 41 equals
		// FirstTabClickListener's id, but no tab colours or indicators are changed here.
		loadStage = 2;
		channelId = defaultChannelId;
		loadChannels();
	}

	/**
	 * 根据加载状态，判断加载的是栏目列表还是单条详情，并加载对应的内容
	 */
	final void loadChannels() {
		// A fresh list on each call, so a reload never appends to the previous rows; the stage 3
		// branch leaves it unused.
		listItems = new ArrayList<Map<String, Object>>();
		if (loadStage == 3) {
			// Looks up the body text of the channel tapped in the list.
			content = ChannelContent.findByChannelId(app.db, channelId).getBody();

			// add, not replace, keeps this list underneath, and the back-stack entry lets Back pop
			// the detail screen. Stored strings hold a literal backslash-n pair: the content turns
			// each one into a line break, while the name drops it.
			fragmentManager
                    .beginTransaction()
                    .add(R.id.MainFragmentLayout,
                    		new Telsrv_info(selectedTab,channelName.replace("\\n", ""),content.replace("\\n", "\n")))
                    .addToBackStack("TelsrvFragment")
                    .commit();

		} else if (loadStage == 4) {
		} else {
			if (loadStage != 3) {
				// Children of the current channel; after a tab click channelId is that tab's fixed
				// id, for example 42 for the second tab.
				channels = ChannelDao.findByParentId(app.db, channelId);
				// On null a toast is shown, but the adapter below is still set with the empty list
				// and loadStage still advances, so the list is cleared.
				if (channels == null) {
					Toast.makeText(hostActivity, "没有获取到栏目信息！",
							Toast.LENGTH_LONG).show();
				} else {
					for (int i = 0; i < channels.size(); i++) {
						Map<String, Object> item = new HashMap<String, Object>();
						// Literal backslash-n pairs in stored names are removed so each row shows
						// one line.
						item.put("text", channels.get(i).getChannelName()
								.replace("\\n", ""));
						listItems.add(item);

						listView.setDivider(new ColorDrawable(Color.GRAY));
						listView.setDividerHeight(1);
					}
				}
			}

			// Each map's "text" value is bound to R.id.titleView in the dhfw_tab_row layout.
			SimpleAdapter listAdapter = new SimpleAdapter(hostActivity,
					listItems, R.layout.dhfw_tab_row,
					new String[] { "text" },
					new int[] { R.id.titleView });
			listView.setAdapter(listAdapter);

			// Moves 2 to 3, so the next row tap opens details; it then stays 3, so later taps on
			// the same list also open details until a tab click resets it to 2.
			loadStage = loadStage + 1;

			// Set again on each list load; the listener reads the fragment's fields at click time.
			listView.setOnItemClickListener(new ChannelItemClickListener(this));
		}
	}

	private void bindListeners() {
		firstTabLayout.setOnClickListener(new FirstTabClickListener(this));
		secondTabLayout.setOnClickListener(new SecondTabClickListener(this));
		thirdTabLayout.setOnClickListener(new ThirdTabClickListener(this));
		fourthTabLayout.setOnClickListener(new FourthTabClickListener(this));

		callLayout.setOnClickListener(new CallLayoutClickListener(this));
		smsLayout.setOnClickListener(new SmsLayoutClickListener(this));

		callButton.setOnClickListener(new CallButtonClickListener(this));
		smsButton.setOnClickListener(new SmsButtonClickListener(this));
	}

	/**
	 * The positive button goes to CallConfirmListener; the negative button only dismisses the
	 * dialog.
	 */
	public void call() {
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setMessage("您确定要拨打电话?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new CallConfirmListener(this));
		builder.setNegativeButton("取消", new CallCancelListener(this));
		builder.create().show();
	}
}
