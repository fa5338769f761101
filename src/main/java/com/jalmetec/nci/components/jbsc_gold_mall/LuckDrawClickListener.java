/*
 * Shows a LotteryDetail fragment, tagged "luckDraw", for the first prize of the pair on the
 * current pager page. It replaces MainFragmentLayout and pushes "GoldMall" on the back stack, so
 * Back returns to the mall.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

class LuckDrawClickListener implements View.OnClickListener {

	final GoldMall goldMall;

	LuckDrawClickListener(GoldMall goldMall) {
	    super();
        this.goldMall = goldMall;
	}

	@Override
	public void onClick(View v) {
		// Opens the first entry of the pagerPosition pair, so pagerPosition 2 opens index 4.
		PrizeBean data = goldMall.prizeList.get(goldMall.pagerPosition * 2);
		goldMall.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new LotteryDetail(data, "luckDraw"))
				.addToBackStack("GoldMall").commit();
	}

}
