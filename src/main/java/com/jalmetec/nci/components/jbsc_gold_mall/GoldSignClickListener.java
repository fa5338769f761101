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
			// signType is "11" only for this sign() call and is set to "20" once it returns.
			mall.signType = "11";
			mall.sign();
			mall.signType = "20";
		}
	}

}
