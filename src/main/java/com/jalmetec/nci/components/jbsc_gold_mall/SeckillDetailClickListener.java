/*
 * Opens KillDetail for the second prize of the current banner pair and passes goldMall.goldTotal
 * along. It adds the transaction to the back stack as "GoldMall", so Back returns to the mall.
 * bannerList is read two entries per banner page.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

class SeckillDetailClickListener implements View.OnClickListener {

	final GoldMall goldMall;
	
	SeckillDetailClickListener(GoldMall goldMall) {
	    super();
        this.goldMall = goldMall;
	}

	@Override
	public void onClick(View v) {
		// Opens the second entry of the bannerPosition pair, so bannerPosition 2 opens index 5.
		PrizeBean data = goldMall.bannerList.get(goldMall.bannerPosition * 2 + 1);
		goldMall.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new KillDetail(data, goldMall.goldTotal))
				.addToBackStack("GoldMall").commit();
	}

}
