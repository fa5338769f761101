/*
 * Hands the billboard page switch to the host activity's UI thread through
 * BillboardsSwitchRunnable, because views may only be changed on that thread.
 */
package com.jalmetec.nci.components.sy_home_pager;

/**
 * 轮播广告栏（广告公告）自动切换的后台操作。
 *
 */
class BillboardsSwitchTask implements Runnable {
	
	final Billboards billboards;
	
	BillboardsSwitchTask(Billboards billboards) {
		this.billboards = billboards;
	}
	
	@Override
	public void run() {
		billboards.hostActivity.runOnUiThread(new BillboardsSwitchRunnable(this));
	}
	
}
