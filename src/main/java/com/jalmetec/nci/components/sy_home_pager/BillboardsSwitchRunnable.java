/*
 * Moves the billboard pager to the page after currentIndex, wrapping past the last advert in
 * AppConfig.adverts.
 */
package com.jalmetec.nci.components.sy_home_pager;

import com.jalmetec.nci.framework.AppConfig;

/**
 * 轮播广告栏（广告公告）在界面线程中切换到下一页。
 *
 */
class BillboardsSwitchRunnable implements Runnable {
	
	final BillboardsSwitchTask task;
	
	BillboardsSwitchRunnable(BillboardsSwitchTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		try {
			// Example: 4 adverts and currentIndex 3 give (3 + 1) % 4 = 0. An empty list throws
			// ArithmeticException, and the catch swallows it.
			int next = (task.billboards.currentIndex + 1) % AppConfig.adverts.size();
			task.billboards.viewPager.setCurrentItem(next);
		} catch (Exception e) {}
	}
	
}
