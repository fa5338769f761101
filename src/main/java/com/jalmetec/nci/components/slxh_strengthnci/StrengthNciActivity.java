/*
 * Builds a screen of five collapsible sections, each tied to a fixed channel id. On creation it
 * reads each channel's content body and its channel name from the database. It labels the five
 * header rows with those names and wires every row to one shared StrengthNciClickListener. That
 * listener reads and writes this activity's package-private fields (flags, views, channel data)
 * directly to expand one section and collapse the rest. The scroll runnables reach contentScroll
 * through the listener.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * Shows five channels as tabs that expand to their HTML content.
 */

public class StrengthNciActivity extends BaseFragmentActivity {

	/**
	 * Open state of each section. The click listener keeps at most one of these true, and all
	 * start false, so the first click on any header opens that section.
	 */
	boolean tab1Selected;
	boolean tab2Selected;
	boolean tab3Selected;
	boolean tab4Selected;
	boolean tab5Selected;
	protected static boolean enabled = true;
	LinearLayout tab1Layout, tab2Layout, tab3Layout, tab4Layout, tab5Layout;
	WebView tab1WebView, tab2WebView, tab3WebView, tab4WebView, tab5WebView;
	/**
	 * Scrolled by the posted scroll runnables through the listener's activity reference.
	 */
	ScrollView contentScroll;
	/**
	 * Channel ids whose content and names fill sections one to five, in order.
	 */
	private int channel1Id = 73;
	private int channel2Id = 74;
	private int channel3Id = 75;
	private int channel4Id = 76;
	private int channel5Id = 77;
	/**
	 * Content rows for each section, fetched once in initPageData. Any of them may be null, in
	 * which case the listener shows an empty page for that section.
	 */
	ChannelContent channel1Data, channel2Data, channel3Data, channel4Data,
			channel5Data;
	private MyApplication application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("实力恒远", R.layout.activity_strengthnci);
		application = (MyApplication) getApplicationContext();
		// Must follow setContainerView, since initPageData looks up views in the layout that call
		// installs.
		initPageData();
	}

	/**
	 * Init page data.
	 */
	private void initPageData() {
		// Database handle taken from the inherited app field, used for every query below.
		SQLiteDatabase database = app.db;
		channel1Data = ChannelContent.findByChannelId(database, channel1Id);
		channel2Data = ChannelContent.findByChannelId(database, channel2Id);
		channel3Data = ChannelContent.findByChannelId(database, channel3Id);
		channel4Data = ChannelContent.findByChannelId(database, channel4Id);
		channel5Data = ChannelContent.findByChannelId(database, channel5Id);

		TextView tab1, tab2, tab3, tab4, tab5;
		tab1 = (TextView) findViewById(R.id.tv_strengthnci_tab1);
		tab2 = (TextView) findViewById(R.id.tv_strengthnci_tab2);
		tab3 = (TextView) findViewById(R.id.tv_strengthnci_tab3);
		tab4 = (TextView) findViewById(R.id.tv_strengthnci_tab4);
		tab5 = (TextView) findViewById(R.id.tv_strengthnci_tab5);

		ArrayList<ChannelDao> list1, list2, list3, list4, list5;
		// A separate query per channel, used only for the header labels.
		list1 = ChannelDao.findByChannelId(database, channel1Id);
		list2 = ChannelDao.findByChannelId(database, channel2Id);
		list3 = ChannelDao.findByChannelId(database, channel3Id);
		list4 = ChannelDao.findByChannelId(database, channel4Id);
		list5 = ChannelDao.findByChannelId(database, channel5Id);

		// The label comes from the first matching row's channel name. An empty result leaves the
		// header blank rather than failing on get(0).
		tab1.setText((list1.size() > 0) ? list1.get(0).getChannelName() : "");
		tab2.setText((list2.size() > 0) ? list2.get(0).getChannelName() : "");
		tab3.setText((list3.size() > 0) ? list3.get(0).getChannelName() : "");
		tab4.setText((list4.size() > 0) ? list4.get(0).getChannelName() : "");
		tab5.setText((list5.size() > 0) ? list5.get(0).getChannelName() : "");

		contentScroll = (ScrollView) findViewById(R.id.sv_strengthnci_content);
		tab1WebView = (WebView) findViewById(R.id.wv_strengthnci_tab1);
		tab2WebView = (WebView) findViewById(R.id.wv_strengthnci_tab2);
		tab3WebView = (WebView) findViewById(R.id.wv_strengthnci_tab3);
		tab4WebView = (WebView) findViewById(R.id.wv_strengthnci_tab4);
		tab5WebView = (WebView) findViewById(R.id.wv_strengthnci_tab5);

		tab1Layout = (LinearLayout) findViewById(R.id.tr_strengthnci_tab1);
		tab2Layout = (LinearLayout) findViewById(R.id.tr_strengthnci_tab2);
		tab3Layout = (LinearLayout) findViewById(R.id.tr_strengthnci_tab3);
		tab4Layout = (LinearLayout) findViewById(R.id.tr_strengthnci_tab4);
		tab5Layout = (LinearLayout) findViewById(R.id.tr_strengthnci_tab5);

		// All five rows share one listener, which tells them apart by view id. The field
		// initializer has already created it, because instance initializers run before onCreate is
		// called.
		tab1Layout.setOnClickListener(tabClickListener);
		tab2Layout.setOnClickListener(tabClickListener);
		tab3Layout.setOnClickListener(tabClickListener);
		tab4Layout.setOnClickListener(tabClickListener);
		tab5Layout.setOnClickListener(tabClickListener);
	}

	/**
	 * Toggles the tab sections when a tab header is clicked.
	 */
	private View.OnClickListener tabClickListener = new StrengthNciClickListener(this);


}
