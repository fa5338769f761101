/*
 * Hosts the four order tabs above a ViewPager of MyOrder pages for statuses 5, 4, 1 and 2, in that
 * order. onCreateView injects the views, runs the base init, binds the tab and page listeners,
 * then runs init. init wires the top-bar account button and calls selectTab, which builds the
 * pager and opens the tab named by the launching intent. Four click listeners and
 * TabPageChangeListener share this fragment's package-visible views to keep the label colours and
 * indicators in step with the page.
 */
package com.jalmetec.nci.components.myorder;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {

	/**
	 * Tab views are named by status, not by position. The positions are 0 for status 5, 1 for 4, 2
	 * for 1 and 3 for 2.
	 */
	@ViewInject(R.id.order_status5_text)
	TextView tabStatus5Text;

	@ViewInject(R.id.order_status5_indicator)
	ImageView tabStatus5Indicator;

	@ViewInject(R.id.order_status4_text)
	TextView tabStatus4Text;

	@ViewInject(R.id.order_status4_indicator)
	ImageView tabStatus4Indicator;

	@ViewInject(R.id.order_status1_text)
	TextView tabStatus1Text;

	@ViewInject(R.id.order_status1_indicator)
	ImageView tabStatus1Indicator;

	@ViewInject(R.id.order_status2_text)
	TextView tabStatus2Text;

	@ViewInject(R.id.order_status2_indicator)
	ImageView tabStatus2Indicator;

	@ViewInject(R.id.order_list)
	ViewPager viewPager;

	/**
	 * These four MyOrder pages are created anew on each selectTab call.
	 */
	private MyOrder fragmentStatus5;

	private MyOrder fragmentStatus4;

	private MyOrder fragmentStatus1;

	private MyOrder fragmentStatus2;

	private String queryStatus;

	private View rootView;

	/**
	 * Label clicks set the page and highlight directly, and the page listener repeats the
	 * highlight on any page change.
	 */
	private void bindTabClicks() {
		tabStatus5Text.setOnClickListener(new FirstTabClickListener(this));

		tabStatus4Text.setOnClickListener(new SecondTabClickListener(this));

		tabStatus1Text.setOnClickListener(new ThirdTabClickListener(this));

		tabStatus2Text.setOnClickListener(new FourthTabClickListener(this));


		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
	}

	private void selectTab() {
		queryStatus = "5";
		// The host activity's intent must carry extras. A missing "queryStatus" yields null, no
		// branch below matches, and the pager stays on its first page without this method setting
		// any highlight.
		queryStatus = hostActivity.getIntent().getExtras().getString("queryStatus");

		List<Fragment> fragments = createFragments();

		// The adapter is given the activity's fragment manager, and its pages are the list from
		// createFragments.
		OrderPagerAdapter imgAdapter = new OrderPagerAdapter(this, hostActivity.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(imgAdapter);


		// The status maps to a page through the order in createFragments: "5"→0, "4"→1, "1"→2,
		// "2"→3. For example, an intent with "1" opens page 2 and highlights the status-1 tab.
		if ("5".equals(queryStatus)) {
			tabStatus5Text.setTextColor(0xff3fafee);
			tabStatus4Text.setTextColor(Color.BLACK);
			tabStatus1Text.setTextColor(Color.BLACK);
			tabStatus2Text.setTextColor(Color.BLACK);

			tabStatus5Indicator.setVisibility(View.VISIBLE);
			tabStatus4Indicator.setVisibility(View.INVISIBLE);
			tabStatus1Indicator.setVisibility(View.INVISIBLE);
			tabStatus2Indicator.setVisibility(View.INVISIBLE);
			viewPager.setCurrentItem(0);
		} else if ("4".equals(queryStatus)) {
			tabStatus4Text.setTextColor(0xff3fafee);
			tabStatus5Text.setTextColor(Color.BLACK);
			tabStatus1Text.setTextColor(Color.BLACK);
			tabStatus2Text.setTextColor(Color.BLACK);

			tabStatus5Indicator.setVisibility(View.INVISIBLE);
			tabStatus4Indicator.setVisibility(View.VISIBLE);
			tabStatus1Indicator.setVisibility(View.INVISIBLE);
			tabStatus2Indicator.setVisibility(View.INVISIBLE);
			viewPager.setCurrentItem(1);
		} else if ("1".equals(queryStatus)) {
			tabStatus1Text.setTextColor(0xff3fafee);
			tabStatus5Text.setTextColor(Color.BLACK);
			tabStatus4Text.setTextColor(Color.BLACK);
			tabStatus2Text.setTextColor(Color.BLACK);

			tabStatus5Indicator.setVisibility(View.INVISIBLE);
			tabStatus4Indicator.setVisibility(View.INVISIBLE);
			tabStatus1Indicator.setVisibility(View.VISIBLE);
			tabStatus2Indicator.setVisibility(View.INVISIBLE);
			viewPager.setCurrentItem(2);
		} else if ("2".equals(queryStatus)) {
			tabStatus2Text.setTextColor(0xff3fafee);
			tabStatus5Text.setTextColor(Color.BLACK);
			tabStatus4Text.setTextColor(Color.BLACK);
			tabStatus1Text.setTextColor(Color.BLACK);

			tabStatus5Indicator.setVisibility(View.INVISIBLE);
			tabStatus4Indicator.setVisibility(View.INVISIBLE);
			tabStatus1Indicator.setVisibility(View.INVISIBLE);
			tabStatus2Indicator.setVisibility(View.VISIBLE);
			viewPager.setCurrentItem(3);
		}
	}

	/**
	 * The order of the adds fixes each status's pager position and must match the index mapping
	 * used by the listeners.
	 */
	private List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<Fragment>();

		//创建4个fragment
		fragmentStatus5 = new MyOrder("5");
		fragments.add(fragmentStatus5);

		fragmentStatus4 = new MyOrder("4");
		fragments.add(fragmentStatus4);

		fragmentStatus1 = new MyOrder("1");
		fragments.add(fragmentStatus1);

		fragmentStatus2 = new MyOrder("2");
		fragments.add(fragmentStatus2);

		return fragments;
	}




	/**
	 * onCreateView calls this after the base init and after the tab listeners are bound.
	 */
	public void init() {
		topBar.accountIcon.setVisibility(View.VISIBLE);
		topBar.accountButton.setOnClickListener(new ToMyAccountClickListener(this));
		selectTab();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.indent_main, null);
		// Injection fills every @ViewInject field, so it must precede init and bindTabClicks.
		ViewUtils.inject(this, rootView);
		init(rootView,"我的订单");
		bindTabClicks();
		init();

		return rootView;
	}
}
