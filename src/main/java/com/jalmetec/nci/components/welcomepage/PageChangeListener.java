/*
 * Drives the welcome pager's dot indicator, next and start buttons, and page transition
 * animations. Scroll callbacks record on the activity whether a drag is under way and which way
 * the offset moved. onPageSelected then swaps the dot image, toggles the buttons and fades the new
 * page's layers in and the previous page's out. It also picks the left or right background and
 * title animation from that recorded direction. currentPosition carries the previously selected
 * index from one selection to the next.
 */
package com.jalmetec.nci.components.welcomepage;

import com.jalmetec.nci.R;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalmetec.nci.common.image.BitmapCache;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final WelcomeViewPagerActivity activity;

	PageChangeListener(WelcomeViewPagerActivity activity) {
		this.activity = activity;
		this.currentPosition = 0;
	}

	/**
	 * Index of the page that was selected before the current onPageSelected call; it starts at 0.
	 */
	private int currentPosition;

	@Override
	public void onPageScrollStateChanged(int state) {

		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			activity.dragging = true;
		} else {
			activity.dragging = false;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		// Direction is only updated while a finger drags. For example, offsets 300 then 200 set
		// swipeLeft, 200 then 300 set swipeRight, and equal offsets clear both flags.
		if (activity.dragging)
			if (activity.lastOffset > positionOffsetPixels) {
				activity.swipeLeft = true;
				activity.swipeRight = false;
			} else if (activity.lastOffset < positionOffsetPixels) {
				activity.swipeLeft = false;
				activity.swipeRight = true;
			} else if (activity.lastOffset == positionOffsetPixels) {
				activity.swipeRight = activity.swipeLeft = false;
			}
		// This runs on every scroll callback, dragging or not, so the next comparison starts from
		// the latest offset.
		activity.lastOffset = positionOffsetPixels;
	}

	@Override
	public void onPageSelected(int position) {
		// If the bitmap reference held in pages for this position has been cleared, it is reloaded
		// from the drawable for that position; the array has four entries, covering positions 0 to
		// 3.
		int[] drawables = { R.drawable.framework_splash_bottom_dot, R.drawable.framework_splash_2_bottom_dot, R.drawable.framework_splash_3_bottom_dot, R.drawable.framework_splash_4_bottom_dot };
		if (activity.pages.get(position).get() != null) {
			activity.dotsImage.setImageBitmap(activity.pages.get(position).get());
		} else {
			activity.dotsImage.setImageBitmap(BitmapCache.getSoftBitmap(activity.context, drawables[position]).get());
		}
		// On the last page start replaces next: INVISIBLE keeps next's space in the layout, while
		// GONE removes start from it.
		if (position == activity.pages.size() - 1) {
			activity.nextButton.setVisibility(View.INVISIBLE);
			activity.startButton.setVisibility(View.VISIBLE);
		} else {
			activity.nextButton.setVisibility(View.VISIBLE);
			activity.startButton.setVisibility(View.GONE);
		}
		// 背景图
		activity.pageHolders.get(position).backgroundView.getBackground().setAlpha(255);
		// The new page's layers go to full alpha 255, while the previous page's background and
		// title drop to 0 and its text image drops to 10.
		activity.pageHolders.get(currentPosition).backgroundView.getBackground().setAlpha(0);
		// 标题
		if (position != 1)
			activity.pageHolders.get(position).titleView.getBackground().setAlpha(255);
		// Page index 1 is left out of both the title alpha changes and the title animations below.
		if (currentPosition != 1)
			activity.pageHolders.get(currentPosition).titleView.getBackground().setAlpha(0);
		// 文字图
		activity.pageHolders.get(position).pageImage.getDrawable().setAlpha(255);
		activity.pageHolders.get(currentPosition).pageImage.getDrawable().setAlpha(10);

		// This is stored only after the fades above, because they need the previous index.
		currentPosition = position;

		activity.imageAnimation.setDuration(500);

		activity.pageHolders.get(position).pageImage.startAnimation(activity.imageAnimation);

		// When neither direction flag is set, only the text image animation runs.
		if (activity.swipeRight) {
			activity.backgroundRightAnim.setDuration(500);
			activity.backgroundRightAnim.setInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator);
			activity.backgroundRightAnim.setFillAfter(true);
			activity.pageHolders.get(position).backgroundView.startAnimation(activity.backgroundRightAnim);

			if (position != 1) {
				activity.titleRightAnim.setDuration(500);
				// The 600 ms offset starts the title slide 100 ms after the 500 ms background
				// slide ends.
				activity.titleRightAnim.setStartOffset(600);
				activity.titleRightAnim.setInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator);
				activity.titleRightAnim.setFillAfter(true);
				activity.pageHolders.get(position).titleView.startAnimation(activity.titleRightAnim);
			}
		} else if (activity.swipeLeft) {
			activity.backgroundLeftAnim.setDuration(500);
			activity.backgroundLeftAnim.setInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator);
			activity.backgroundLeftAnim.setFillAfter(true);
			activity.pageHolders.get(position).backgroundView.startAnimation(activity.backgroundLeftAnim);

			if (position != 1) {
				activity.titleLeftAnim.setDuration(500);
				activity.titleLeftAnim.setStartOffset(600);
				activity.titleLeftAnim.setInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator);
				activity.titleLeftAnim.setFillAfter(true);
				activity.pageHolders.get(position).titleView.startAnimation(activity.titleLeftAnim);
			}
		}
	}

}
