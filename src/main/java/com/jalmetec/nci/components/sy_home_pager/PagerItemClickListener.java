/*
 * Opens WebviewActivity on the product.moreUrls link for the tapped pager page; the index is fixed
 * when the page is created.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 当前页的点击事件监听器。
 *
 */
class PagerItemClickListener implements View.OnClickListener {
	
	final HotProductPagerAdapter adapter;
	
	private final int position;
	
	PagerItemClickListener(HotProductPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.product.hostActivity, WebviewActivity.class);
		// The position must be a valid index into moreUrls.
		intent.putExtra("url", adapter.product.moreUrls[position]);
		ModuleLauncher.launchActivity(adapter.product.hostActivity, intent);
	}
	
}
