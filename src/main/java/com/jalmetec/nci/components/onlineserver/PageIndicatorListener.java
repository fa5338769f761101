package com.jalmetec.nci.components.onlineserver;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.jalmetec.nci.R;

/*
 * Highlights the dot of the selected page
 * */
class PageIndicatorListener implements OnPageChangeListener {
	final OnlineServer onlineServer;

	PageIndicatorListener(OnlineServer onlineServer) {
		this.onlineServer = onlineServer;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int position) {
		// Clears every dot, then marks the selected one. position must be below dotImages.length.
		for (int i = 0; i < onlineServer.dotImages.length; i++) {
			onlineServer.dotImages[i].setBackgroundResource(R.drawable.dot_unselected);
		}
		onlineServer.dotImages[position].setBackgroundResource(R.drawable.dot_selected);
	}

}
