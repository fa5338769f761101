/*
 * Handles back presses on the receiver-address screen. While the static active flag is set, it
 * asks in a yes/no dialog whether to give up the prize, and both of that dialog's listeners
 * receive this object. Otherwise it leaves the screen through the fragment back stack.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class AddressBackListener implements View.OnClickListener {
	final LotteryRecieverAddress address;

	AddressBackListener(LotteryRecieverAddress address) {
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		if (LotteryRecieverAddress.active) {
			address.loadingDialog = new MessageDialog(address.hostActivity, 2,
					"是", "否", new DiscardConfirmListener(this),
					new DiscardCancelListener(this), "提示", "您是否确定放弃奖品");
			address.loadingDialog.show();
		} else {
			LotteryRecieverAddress.active = false;
			// With one or no back-stack entries, a pop would leave nothing behind this screen, so
			// the host activity is finished instead.
			if (address.fragmentManager.getBackStackEntryCount() <= 1) {
				address.hostActivity.finish();
			} else {
				address.fragmentManager.popBackStackImmediate();
			}
		}
	}
}
