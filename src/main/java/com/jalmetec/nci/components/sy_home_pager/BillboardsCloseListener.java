/*
 * On click, hides the billboard banner's hollow_rel container and sets the static
 * Billboards.hideBoard flag, which every Billboards instance shares.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * 广告栏（广告公告）的关闭点击事件监听器。
 *
 */
class BillboardsCloseListener implements View.OnClickListener {
	
	final Billboards billboards;
	
	BillboardsCloseListener(Billboards billboards) {
		this.billboards = billboards;
	}
	
	@Override
	public void onClick(View v) {
		billboards.rootView.findViewById(R.id.hollow_rel).setVisibility(View.GONE);
		Billboards.hideBoard = true;
	}
	
}
