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
		// Opens the second entry of the killIndex pair, so killIndex 2 opens index 5.
		PrizeBean data = goldMall.killItems.get(goldMall.killIndex * 2 + 1);
		goldMall.fragmentManager
				.beginTransaction()
				.replace(R.id.fragment, new KillDetail(data, goldMall.mallType))
				.addToBackStack("GoldMall").commit();
	}

}
