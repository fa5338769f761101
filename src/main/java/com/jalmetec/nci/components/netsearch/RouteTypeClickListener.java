/*
 * Forwards clicks on the drive, bus and walk buttons to MapGaoDe.selectRouteType, which restyles
 * them and reruns the search.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;

/** 切换路线类型
 */
class RouteTypeClickListener implements android.view.View.OnClickListener {
	final MapGaoDe mapFragment;
	RouteTypeClickListener(MapGaoDe mapGaoDe) {
		mapFragment = mapGaoDe;
	}
	@Override
	public void onClick(View v) {
    	mapFragment.selectRouteType(v);
	}
}
