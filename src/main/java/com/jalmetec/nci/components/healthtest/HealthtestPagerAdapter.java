/*
 * Serves the Healthtest pages from a list built up front: getItem returns the prebuilt fragment at
 * that position, and the count is the list size.
 */
package com.jalmetec.nci.components.healthtest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class HealthtestPagerAdapter extends FragmentPagerAdapter {

	final Healthtest healthtest;
	private List<Fragment> pages;

	
	public HealthtestPagerAdapter(Healthtest healthtest,
			FragmentManager fragmentManager, List<Fragment> pages) {
		super(fragmentManager);
		this.healthtest = healthtest;
		this.pages = pages;
	}

	 
	@Override
	public void destroyItem(View container, int position, Object object) {
		super.destroyItem(container, position, object); 
	}

	
	@Override
	public int getCount() {
		return pages.size();
	}

	
	@Override
	public Fragment getItem(int position) {
		return pages.get(position);
	} 

	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Runs whenever the pager creates or reattaches a page, and first scrolls the outer scroll
		// view back to the top.
		healthtest.scrollView.smoothScrollTo(0, 0);
		return super.instantiateItem(container, position);
	}

}
