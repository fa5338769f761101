/*
 * Pages a fixed list of prebuilt views in a ViewPager: each page is the list's view at that index,
 * added to the container when shown and removed when dropped.
 */
package com.dalrotia.xinhuapay.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CardWindowAdapter extends PagerAdapter {

	
	private List<View> pageViews;
	
	public CardWindowAdapter(List<View> pageViews) {
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removal is needed before the same view can be shown again, since instantiateItem re-adds
		// it and a view can have only one parent.
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}

}
