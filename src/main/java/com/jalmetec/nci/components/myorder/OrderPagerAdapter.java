/*
 * Serves the MyOrder pages built by MyOrderFragment to its ViewPager by index. As a
 * FragmentStatePagerAdapter, it may destroy off-screen pages and save their state.
 */
package com.jalmetec.nci.components.myorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.List;

class OrderPagerAdapter extends FragmentStatePagerAdapter {
	final MyOrderFragment fragment;
	private List<Fragment> fragments;


	/**
	 * This constructor leaves the fragment list unset. getCount and getItem read that list.
	 */
	public OrderPagerAdapter(MyOrderFragment myOrderFragment, FragmentManager fm) {
		super(fm);
		fragment =  myOrderFragment;
	}

	public OrderPagerAdapter(MyOrderFragment myOrderFragment, FragmentManager fm,
			List fragments) {
		super(fm);
		this.fragment = myOrderFragment;
		this.fragments = fragments;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {

		// The same pre-built instance is returned for a position every time, rather than a new
		// fragment.
		return fragments.get(position);
	}

	/**
	 * note:如果不需要支持notifyDataChange，可以不要这个方法
	 */
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE for every object makes each notifyDataSetChanged drop and
		// recreate all pages.
		return PagerAdapter.POSITION_NONE;
	}


}
