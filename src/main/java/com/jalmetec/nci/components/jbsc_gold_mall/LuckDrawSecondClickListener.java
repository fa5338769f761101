/*
 * Works like LuckDrawClickListener, but for the second prize of the current page's pair. prizeList
 * is read two entries per page, and this handler takes the odd index. It then shows LotteryDetail
 * in MainFragmentLayout with "GoldMall" on the back stack.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

class LuckDrawSecondClickListener implements View.OnClickListener {

	final GoldMall goldMall;
	
	LuckDrawSecondClickListener(GoldMall goldMall) {
	    super();
        this.goldMall = goldMall;
	}

	@Override
	public void onClick(View v) {
		// Opens the second entry of the pagerPosition pair, so pagerPosition 2 opens index 5.
		PrizeBean data = goldMall.prizeList.get(goldMall.pagerPosition * 2 + 1);
		goldMall.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new LotteryDetail(data, "luckDraw"))
				.addToBackStack("GoldMall").commit();
	}

}
