/*
 * Opens a NavigationPopup with the map fragment, its host activity and the clicked view; MapGaoDe
 * attaches it in mode 0.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;

/** 显示菜单按钮
 *
 */
 class ShowPopupClickListener implements android.view.View.OnClickListener {
	final MapGaoDe mapFragment;
	ShowPopupClickListener(MapGaoDe ff) {
		mapFragment = ff;
	}
	@Override
	public void onClick(View v) {
		new NavigationPopup(mapFragment, mapFragment.hostActivity, v);
	}
}
