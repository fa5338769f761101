package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Opens the detail page of the seckill prize on the current banner page.
 */
class SeckillClickListener  implements View.OnClickListener {
	final GoldMall mall;

	SeckillClickListener(GoldMall mall) {
		this.mall = mall;
	}

	@Override
	public void onClick(View v) {
		// Each banner page maps to every second prize: page 0 to index 0, page 1 to index 2, page
		// 2 to index 4.
		PrizeBean prizeBean = mall.bannerList.get(mall.bannerPosition*2);
		// The detail page gets the goldTotal from the most recent load.
		mall.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new KillDetail(prizeBean, mall.goldTotal))
				.addToBackStack("GoldMall")
				.commit();
	}
}
