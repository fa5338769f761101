/*
 * Builds a tabbed screen of four calculator fragments in a ViewPager inside MyScrollView, with the
 * four tabs split across two RadioGroups. Checking a tab goes through TabCheckedChangeListener,
 * which moves the pager. Swiping the pager goes through HealthtestPageChangeListener, which checks
 * the matching tab. Both listeners and the adapter hold this fragment and read its package-visible
 * fields. suppressCheckChange keeps their callbacks from re-entering each other.
 */
package com.jalmetec.nci.components.healthtest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  [功能说明]健康自测工具Fragment.<br>
 */

public class Healthtest extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.healthtest, null);
		pager = (ViewPager) view.findViewById(R.id.view_pager);
		ViewGroup.LayoutParams pagerParams = pager.getLayoutParams();
		// The pager gets an explicit pixel height of AppConfig.screenHeight minus 100.
		pagerParams.height = AppConfig.screenHeight - 100;
		pager.setLayoutParams(pagerParams);
		pageContentLayout = (LinearLayout) view.findViewById(R.id.fatherLayout);
		scrollView = (MyScrollView) view.findViewById(R.id.myScrollView);
		scrollView.smoothScrollTo(0, 0);
		topGroup = (RadioGroup) view.findViewById(R.id.rgb2);
		topGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
		bottomGroup = (RadioGroup) view.findViewById(R.id.rgb3);
		bottomGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
		radioPage0 = (RadioButton) view.findViewById(R.id.healthtest_tab_weight);
		radioPage1 = (RadioButton) view.findViewById(R.id.healthtest_tab_bmi);
		radioPage2 = (RadioButton) view.findViewById(R.id.healthtest_tab_fat);
		radioPage3 = (RadioButton) view.findViewById(R.id.healthtest_tab_heart_rate);
		// The pages are fragments nested inside this one, so the adapter uses the child fragment
		// manager rather than the activity's.
		FragmentManager fragmentManager = getChildFragmentManager();
		init(view, "健康自测小工具");
		// Page order is fixed. Indices 0–3 must match the radio mapping in TabCheckedChangeListener and
		// HealthtestPageChangeListener.
		List<Fragment> pages = new ArrayList<Fragment>();
		Fragment s1 = new Weight();
		Fragment s2 = new Bmi();
		Fragment s3 = new Fat();
		Fragment s4 = new Heart_rate();
		
		pages.add(s1);
		pages.add(s2);
		pages.add(s3);
		pages.add(s4);
		
		HealthtestPagerAdapter pagerAdapter = new HealthtestPagerAdapter(Healthtest.this, fragmentManager, pages);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new HealthtestPageChangeListener(Healthtest.this));
		return view;
	}
	
	
	ViewPager pager;
	MyScrollView scrollView;
	
	RadioButton radioPage0;
	RadioButton radioPage1;
	RadioButton radioPage2;
	RadioButton radioPage3;
	RadioGroup topGroup;
	RadioGroup bottomGroup;
	LinearLayout pageContentLayout;
	/**
	 * Set by TabCheckedChangeListener while it clears the other group, so the nested change events
	 * this triggers do nothing.
	 */
	Boolean suppressCheckChange = false;
}
