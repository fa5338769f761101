/*
 * Opens the module behind a tapped advert by passing its AppConfig.adverts entry to
 * ModuleLauncher.branch.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 轮播广告主页栏点击事件监听
 * 
 * @category 点击响应 {@link #onClick(View)}
 */
class BillboardClickListener implements View.OnClickListener {
	/**
	 * Index into AppConfig.adverts, fixed when the adapter builds the page.
	 */
	private final int position;
	final BillboardAdapter adapter;

	BillboardClickListener(BillboardAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Adverts of moduleType "3" open only when clickUrl is non-null and non-empty; every other
		// type opens without that check.
		if (AppConfig.adverts.get(this.position).getModuleType()
				.equals("3")) {
			if ((AppConfig.adverts.get(this.position)
					.getClickUrl() != null)
					&& (!AppConfig.adverts.get(this.position)
							.getClickUrl().equals(""))) {
				ModuleLauncher
						.branch(this.adapter.billboards.hostActivity,
								AppConfig.adverts
										.get(this.position));
			}
		} else {
			ModuleLauncher
					.branch(this.adapter.billboards.hostActivity,
							AppConfig.adverts
									.get(this.position));
		}
	}
}
