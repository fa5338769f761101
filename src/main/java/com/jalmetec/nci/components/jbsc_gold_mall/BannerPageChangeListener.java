package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.view.ViewPager;

import com.jalmetec.nci.R;

/**
 * Highlights the dot of the selected banner page and remembers the page.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	final GoldMall mall;

	BannerPageChangeListener(GoldMall mall) {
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
		for (int i = 0; i < mall.bannerDotImages.size(); i++) {
			mall. bannerDotImages.get(i).setBackgroundResource(R.drawable.banners_dot_unselected);
		}
		// position must be a valid index into bannerDotImages.
		mall. bannerDotImages.get(position).setBackgroundResource(
				R.drawable.banners_dot_selected);
		// SeckillClickListener reads bannerPosition to pick a prize.
		mall. bannerPosition =  position;

	}
}
