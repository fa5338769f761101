package com.jalmetec.nci.adapter;

import android.view.View;

/**
 * Closes the cancel-success dialog held in adapter.dialog, then reloads the orders.
 */
class ConfirmClickListener implements View.OnClickListener {

	final CancelOrderCallback callback;

	ConfirmClickListener(CancelOrderCallback cancelOrderCallback) {
		callback = cancelOrderCallback;
	}

	@Override
	public void onClick(View v) {
		callback.adapter.dialog.dismiss();
		callback.adapter.loadOrders();
	}

}
