/*
 * Keeps the page indicator dots of a HotProduct pager in step with the selection. The dot for the
 * new page gets the current-page icon and the previously selected dot goes back to the normal
 * icon.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * 改变图标样式的页面变化监听器。
 *
 */
class HotProductPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final HotProduct product;
	
	HotProductPageChangeListener(HotProduct product) {
		this.product = product;
	}
	
	/**
	 * Index of the highlighted dot; it starts at 0.
	 */
	private int currentPosition;
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Dots must line up one to one with pages; a page with no dot changes nothing. Example:
		// going from page 0 to 2 highlights dot 2, resets dot 0 and stores 2.
		if (product.imageContainer.getChildAt(position) != null) {
			((ImageView)product.imageContainer.getChildAt(position)).setImageBitmap(BitmapCache.getSoftBitmap(product.hostActivity, R.drawable.system_cur_page_icon).get());
			((ImageView)product.imageContainer.getChildAt(currentPosition)).setImageBitmap(BitmapCache.getSoftBitmap(product.hostActivity, R.drawable.system_page_icon).get());
			currentPosition = position;
		}
	}
	
}
