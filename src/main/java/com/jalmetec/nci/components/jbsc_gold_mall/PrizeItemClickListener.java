/*
 * Opens the tapped prize in a LotteryDetail fragment, using goldExchange.type, and pushes
 * "GoldExchange" on the back stack. The list position indexes goldExchange.prizes directly,
 * because ExchangePrizeAdapter binds rows from the same list.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

class PrizeItemClickListener implements AdapterView.OnItemClickListener {

	final GoldExchange goldExchange;
	
	PrizeItemClickListener(GoldExchange goldExchange) {
	    super();
        this.goldExchange = goldExchange;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		goldExchange.fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new LotteryDetail(goldExchange.prizes.get(position), goldExchange.type))
				.addToBackStack("GoldExchange").commit();
	}
}
