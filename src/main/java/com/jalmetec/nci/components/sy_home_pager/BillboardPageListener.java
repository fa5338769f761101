/*
 * Moves the carousel's page indicator. When a page is selected, its dot in indicatorContainer gets
 * the red image, the dot at the previous currentIndex gets the white image, and then currentIndex
 * is updated.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * 轮播广告页面变更监听
 * 
 * @category 变更响应 {@link #onPageSelected(int)}
 */
class BillboardPageListener implements ViewPager.OnPageChangeListener {
	final Billboards billboards;

	BillboardPageListener(Billboards billboards) {
		this.billboards = billboards;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// A position with no dot child leaves both images and currentIndex unchanged. If position
		// equals currentIndex, the white image is set last, so that dot ends white.
		if (this.billboards.indicatorContainer.getChildAt(position) != null) {
			((ImageView) this.billboards.indicatorContainer.getChildAt(position)).setImageBitmap(BitmapCache.getSoftBitmap(this.billboards.hostActivity, 
					R.drawable.red_point).get()); 
			((ImageView) this.billboards.indicatorContainer.getChildAt(this.billboards.currentIndex)).setImageBitmap(BitmapCache.getSoftBitmap(this.billboards.hostActivity, 
					R.drawable.white_point).get());
			this.billboards.currentIndex = position;
		}
	}
}
