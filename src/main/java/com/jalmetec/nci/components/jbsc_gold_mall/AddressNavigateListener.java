/*
 * Dialog button handler that closes the lottery detail screen's dialog and puts in its place a new
 * address form built from that screen's prize, its prize type and the given user prize id.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.R;
import android.view.View;

class AddressNavigateListener implements View.OnClickListener {
	final UserPrizeCallback callback;
	private final String userPrizeId;

	AddressNavigateListener(UserPrizeCallback callback, String userPrizeId) {
		this.callback = callback;
		this.userPrizeId = userPrizeId;
	}

	@Override
	public void onClick(View v) {
		// The transaction is added to the back stack under the name LotteryDetail, so one pop
		// returns from the address form to the detail screen.
		callback.lotteryDetail.loadingDialog.dismiss();
		// R.id.MainFragmentLayout is the fragment container view id
		callback.lotteryDetail.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new LotteryRecieverAddress(
						callback.lotteryDetail.prize,
						callback.lotteryDetail.prizeType, userPrizeId))
				.addToBackStack("LotteryDetail").commit();
	}
}
