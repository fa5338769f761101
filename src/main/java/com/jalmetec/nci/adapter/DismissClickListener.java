package com.jalmetec.nci.adapter;

import android.view.View;

/**
 * Closes the cancel-failure dialog held in adapter.dialog, then reloads the orders.
 */
class DismissClickListener implements View.OnClickListener {

	final CancelOrderCallback callback;

	DismissClickListener(CancelOrderCallback cancelOrderCallback) {
		callback = cancelOrderCallback;
	}

	@Override
	public void onClick(View v) {
		callback.adapter.dialog.dismiss();
		callback.adapter.loadOrders();
	}

}
