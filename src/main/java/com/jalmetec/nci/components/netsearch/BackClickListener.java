/*
 * Click handler for MapGaoDe's back button: it pops the fragment back stack at once, leaving the
 * map screen.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;

/** 点击返回Button
 */
class BackClickListener implements android.view.View.OnClickListener {
	final MapGaoDe mapFragment;
	BackClickListener(MapGaoDe ff) {
		mapFragment = ff;
	}
	@Override
	public void onClick(View v) {
        mapFragment.fragmentManager.popBackStackImmediate(); // back
	}
}
