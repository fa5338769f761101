/*
 * On click, replaces the main fragment area with the daily task page and puts the swap on the back
 * stack so Back returns here.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Opens the daily task page.
 */
class DailyTaskClickListener implements View.OnClickListener {
	final GoldMall mall;

	DailyTaskClickListener(GoldMall mall) {
		this.mall = mall;
	}

	@Override
	public void onClick(View v) {
		mall.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new DailyTask())
				.addToBackStack("GoldMall")
				.commit();
	}
}
