/*
 * On a grid item click, opens the detail page for the exchange prize at the clicked index, tagged
 * "exchange", and puts the swap on the back stack so Back returns to the mall.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

/**
 * Opens the detail page of the clicked exchange prize.
 */
class ExchangePrizeItemClickListener implements AdapterView.OnItemClickListener {
	final GoldMall mall;

	ExchangePrizeItemClickListener(GoldMall mall) {
		this.mall = mall;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		mall. fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new LotteryDetail(mall.exchangePrizes.get(i), "exchange"))
				.addToBackStack("GoldMall")
				.commit();
	}
}
