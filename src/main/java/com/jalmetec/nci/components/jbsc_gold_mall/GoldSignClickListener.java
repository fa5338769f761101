package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

/**
 * Signs in for today unless already signed.
 */
class GoldSignClickListener implements View.OnClickListener {
	final GoldMall mall;

	GoldSignClickListener(GoldMall mall) {
		this.mall = mall;
	}

	@Override
	public void onClick(View v) {
		if(!mall.signedToday){
			// entryType is "11" only for this sign-in request and is set to "20" once it is sent.
			mall.entryType = "11";
			mall.loadAttendance();
			mall.entryType = "20";
		}
	}

}
