/*
 * Treats the back button on PayCheckPage as a finished payment: it logs the tap and reports
 * success through PayCheckPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.util.Log;
import android.view.View;

class PayCheckBackClickListener implements View.OnClickListener {
	final PayCheckPage page;

	PayCheckBackClickListener(PayCheckPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Log.e("dev", "点了返回");
		PayCheckPage.successCallback("交易支付成功");
	}
}
