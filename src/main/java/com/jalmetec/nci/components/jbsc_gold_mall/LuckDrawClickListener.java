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
		// Opens the first entry of the luckIndex pair, so luckIndex 2 opens index 4.
		PrizeBean data = goldMall.luckItems.get(goldMall.luckIndex * 2);
		goldMall.fragmentManager
				.beginTransaction()
				.replace(R.id.fragment, new LotteryDetail(data, "luckDraw"))
				.addToBackStack("GoldMall").commit();
	}

}
