/*
 * Handles the renewal-payment query that ReneInfor sends. With ResultCode "0" it turns ExPayQuery
 * into the fragment's PaymentInfo and has ReneInfor build its details. Other codes except "99"
 * show ResultMsg in a dialog, with a route to account setup when the card is unbound. A network
 * failure shows no_net, with a listener that pops the fragment.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class PayQueryCallback extends RequestCallback {

	final ReneInfor reneInfor;
	/**
	 * Replaced by each new dialog; the listeners given this callback dismiss whichever dialog it
	 * holds at click time.
	 */
	MessageDialog dialog;

	PayQueryCallback(ReneInfor reneInfor, FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		this.reneInfor = reneInfor;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		canclDialog();
		dialog = new MessageDialog(reneInfor.hostActivity,
				1, "确定", null,
				new DismissAndPopListener(this), null, "提示",
				reneInfor.getResources().getString(R.string.no_net));
		dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("ReneInfor", "result----->" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null decode result, or JSON that parses to null, leaves the screen with neither
		// details nor a dialog.
		if (result != null && JSON.parseObject(result) != null) {
			JSONObject json = JSON.parseObject(result);
			String resultMsg = (String) json.get("ResultMsg");
			String resultCode = (String) json.get("ResultCode");
			JSONObject rdata = (JSONObject) json.get("ExPayQuery");
			if ("0".equals(resultCode)) {
				reneInfor.paymentInfo = new PaymentInfo();
				// Replaces the empty PaymentInfo just created; buildView must come after this line
				// because it reads paymentInfo.
				reneInfor.paymentInfo = JSON
						.parseObject(rdata.toJSONString(), PaymentInfo.class);
				reneInfor.buildView();
			} else if (!"99".equals(resultCode)) {
				// A message containing "未绑定银行卡" (bank card not bound) gets confirm and cancel
				// buttons; any other message gets one exit button.
				if (resultMsg.contains("未绑定银行卡")) {
					dialog = new MessageDialog(reneInfor.hostActivity,
							2, "确定", "取消",
							new AccountInfoClickListener(this),
							new DismissDialogClickListener(this), "提示",
							resultMsg);
					dialog.show();
				} else {
					dialog = new MessageDialog(reneInfor.hostActivity,
							1, "确定", null,
							new DismissAndExitClickListener(this), null, "提示",
							resultMsg);
					dialog.show();
				}
			}
		}
	}

}
