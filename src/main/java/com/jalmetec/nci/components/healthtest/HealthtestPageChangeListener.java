/*
 * Keeps the tab radios of a Healthtest in step with its pager, and moves focus to its content
 * layout while pages scroll.
 */
package com.jalmetec.nci.components.healthtest;

import android.support.v4.view.ViewPager;

class HealthtestPageChangeListener implements ViewPager.OnPageChangeListener {


	final Healthtest healthtest;
	
	
	HealthtestPageChangeListener(Healthtest healthtest) {
		this.healthtest = healthtest;
	}


	@Override
	public void onPageScrollStateChanged(int state) {
		// Runs on each scroll-state change and, below, on every scroll callback, so the content
		// layout takes focus away from any input field in the pages while swiping.
		healthtest.pageContentLayout.setFocusable(true);
		healthtest.pageContentLayout.setFocusableInTouchMode(true);
		healthtest.pageContentLayout.requestFocus();
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		healthtest.pageContentLayout.setFocusable(true);
		healthtest.pageContentLayout.setFocusableInTouchMode(true);
		healthtest.pageContentLayout.requestFocus();
	}


	@Override
	public void onPageSelected(int position) {
		// setChecked fires TabCheckedChangeListener, which clears the other group and selects the page
		// already shown. Positions past 3 are ignored.
		switch (position) {
			case 0: healthtest.radioPage0.setChecked(true); break;
			case 1: healthtest.radioPage1.setChecked(true); break;
			case 2: healthtest.radioPage2.setChecked(true); break;
			case 3: healthtest.radioPage3.setChecked(true); break;
	}

}}
