/*
 * On click, replaces the main fragment area with the gold exchange page and adds the swap to the
 * back stack, so Back returns to the mall.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Opens the gold exchange page.
 */
class GoldExchangeClickListener implements View.OnClickListener {
	final GoldMall mall;

	GoldExchangeClickListener(GoldMall mall) {
		this.mall = mall;
	}

	@Override
	public void onClick(View v) {
		mall. fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new GoldExchange())
				.addToBackStack("GoldMall")
				.commit();
	}
}
