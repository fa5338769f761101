/*
 * Feeds the welcome ViewPager with page views the activity built in advance. Each position maps to
 * the itemView of the matching pageHolders entry, while the count comes from the pages list, so
 * both lists must line up index by index. The adapter only attaches and detaches views and saves
 * no state.
 */
package com.jalmetec.nci.components.welcomepage;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePagerAdapter extends PagerAdapter {

	final WelcomeViewPagerActivity activity;

	GuidePagerAdapter(WelcomeViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pageHolders.get(position).itemView);
	}

	@Override
	public void finishUpdate(View view) {
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.pageHolders.get(position).itemView);
		return activity.pageHolders.get(position).itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// instantiateItem returns the view itself as its key, so an identity check is enough here.
		return view == obj;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View view) {
	}

}
