/*
 * Pages through a fixed list of ready-made views. Each page object is the view itself, so
 * instantiateItem adds that view to the container, destroyItem removes it, and isViewFromObject
 * compares by identity.
 */
package com.jalmetec.nci.components.jbsc_gold_mall.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	private List<View> views;

	public ViewPagerAdapter(List<View> view) {
		views = view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view is added directly, so it must not already have a parent when its page is
		// created.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
