/*
 * Opens the recent-bonus detail by replacing MainFragmentLayout with a RecentBonusInfor for the
 * same contract and adding it to the back stack, so back returns to the query results.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;

import com.jalmetec.nci.R;

/** 是否展示分红信息明细的事件处理 **/
class RecentBonusClickListener implements View.OnClickListener {
	final ShaQueFragment shaQueFragment;

	RecentBonusClickListener(ShaQueFragment shaQueFragment) {
		this.shaQueFragment = shaQueFragment;
	}

	@Override
	public void onClick(View view) {
		shaQueFragment.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new RecentBonusInfor(shaQueFragment.contractNo))
				.addToBackStack("RecentBonusInfor").commit();
	}
}
