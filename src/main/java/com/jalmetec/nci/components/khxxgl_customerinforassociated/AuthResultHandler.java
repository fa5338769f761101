/*
 * Handles the result of a certification call. It first clears the stored certification info, then
 * chooses one of three outcomes from three inputs: the status code given at construction, the
 * callback's code and customerInfo's customerNo. Any dialog it shows goes into the alertDialog
 * field reached through three owner links, so the button listeners can dismiss that same dialog
 * and finish the same host activity.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.MessageDialog;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class AuthResultHandler implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final TradePwdCallback owner;
	private final String statusCode;
	private final JSONObject customerInfo;

	AuthResultHandler(TradePwdCallback owner, String statusCode,
			JSONObject customerInfo) {
		this.owner = owner;
		this.statusCode = statusCode;
		this.customerInfo = customerInfo;
	}

	@Override
	public void onResult(CallbackResult callbackResult) {
		CustomerInfo.clearSertificationInfor();
		// The success dialog needs status "0", a callback code other than 1, 3 or 4, and a
		// non-empty customerNo. customerInfo must not be null here.
		if (("0".equals(statusCode)) && (callbackResult.code != 3)
				&& (callbackResult.code != 4) && (callbackResult.code != 1)
				&& (customerInfo.getString("customerNo") != null)
				&& (!"".equals(customerInfo.getString("customerNo")))) {
			owner.owner.owner.alertDialog = new MessageDialog(
					owner.owner.owner.hostActivity, 2, "确定", "取消",
					new ConfirmClickListener(this), new CancelClickListener(
							this), "提示", owner.owner.owner
							.getResources().getString(
									R.string.getSertificationIdentifySuccess));

			owner.owner.owner.alertDialog.show();
		} else if ((callbackResult.code == 3) || (callbackResult.code == 4)
				|| (callbackResult.code == 1)
				|| (customerInfo.getString("customerNo") == null)
				|| ("".equals(customerInfo.getString("customerNo")))) {
			owner.owner.owner.alertDialog = new MessageDialog(
					owner.owner.owner.hostActivity, 1, "确定", null,
					new ErrorDismissListener(this), null, "提示", "认证失败");

			owner.owner.owner.alertDialog.show();
		} else {
			owner.owner.owner.hostActivity.finish();
		}
	}
}
