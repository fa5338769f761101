package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.view.ViewPager;

import com.jalmetec.nci.R;

/**
 * Highlights the dot of the selected page and remembers the page.
 */
class PageIndicatorChangeListener implements ViewPager.OnPageChangeListener {
	final GoldMall mall;

	PageIndicatorChangeListener(GoldMall mall) {
		this.mall = mall;

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// All dots are reset first, so exactly one stays selected.
		for (int i = 0; i < mall.pagerDotImages.size(); i++) {
			mall. pagerDotImages.get(i)
					.setBackgroundResource(R.drawable.banners_dot_unselected);
		}
		// position must be a valid index into pagerDotImages.
		mall. pagerDotImages.get(position).setBackgroundResource(R.drawable.banners_dot_selected);
		System.out.println("我现在的位置是" + position);
		// The current page is kept in pagerPosition on the mall.
		mall. pagerPosition = position;
	}
}
