/*
 * Handles the reply to the surrender submit request sent by PasswordInputWatcher. The decoded
 * JSON's ResultCode picks the outcome. On "0", the order details are stored on the host activity
 * and the confirm screen and shown in an order detail dialog. Other codes show a message dialog,
 * prompt for trade password set-up, or, for "99", show nothing. Dialogs that later need dismissing
 * are kept in resultDialog.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;

import java.util.HashMap;

import org.json.JSONObject;

class SurrenderSubmitCallback extends RequestCallback {
	final PasswordInputWatcher watcher;

	SurrenderSubmitCallback(PasswordInputWatcher _watcher, FragmentActivity activity) {
		super(activity);
		this.watcher = _watcher;
	}

	private String indentNo;
	/**
	 * Read by DismissDialogClickListener and PayPwdAuthClickListener, which dismiss it. It holds
	 * the last message dialog shown for codes other than "0", "3" and "99".
	 */
	MessageDialog resultDialog;

	private void parseSubmitResult(String jsonString) {
		JSONObject submitObject;
		try {
			// Any JSON error ends in the catch and nothing is shown. Examples are a missing
			// ResultCode, IndentDetail or detail field, or a paySum that isn't a number.
			submitObject = new JSONObject(jsonString);
			String resultCode = submitObject.getString("ResultCode");
			String resultMsg = submitObject.getString("ResultMsg");
			if (resultCode.equals("0") && resultCode != null) {
				JSONObject indentDetails = submitObject
						.getJSONObject("IndentDetail");
				String createdDate = indentDetails
						.getString("createdDate");
				String goodName = indentDetails.getString("goodName");
				indentNo = indentDetails.getString("indentNo");
				String paySum = indentDetails.getString("paySum");
				// The cast needs the confirm screen to sit in a PolicySurrenderActivity, where the
				// order number is stored as strorderCancel.
				PolicySurrenderActivity activity = (PolicySurrenderActivity) watcher.confirm
						.getActivity();
				activity.strorderCancel = indentDetails.getString("indentNo");
				watcher.confirm.detailMap = new HashMap<String, String>();
				watcher.confirm.detailMap.put("createdDate", createdDate);
				watcher.confirm.detailMap.put("goodName", goodName);
				watcher.confirm.detailMap.put("indentNo", indentNo);
				// paySum arrives as text and is parsed to a double before moneyFormat formats it
				// for display.
				watcher.confirm.detailMap.put("paySum",
						watcher.confirm.moneyFormat.format(Double.parseDouble(paySum)));

				watcher.confirm.passwordDialog.dismiss();
				OrderDetailDialog detailDialog = new OrderDetailDialog(
						watcher.confirm.hostActivity, watcher.confirm.detailMap,
						CustomerInfo.getInstance(watcher.confirm.hostActivity, null).getAcctID());
				detailDialog.show();

			} else {
				// Code "3" shows ResultMsg in a plain dialog that is not kept in resultDialog.
				if (submitObject.get("ResultCode").toString().equals("3")) {
					new MessageDialog(watcher.confirm.hostActivity,
							1, "确定", null, null,
							null, "提示", submitObject.get("ResultMsg").toString()).show();
				} else if (submitObject.get("ResultCode").toString()
						.equals("2")) {
					resultDialog = new MessageDialog(
							watcher.confirm.hostActivity,
							1, "确定", null,
							new PayPwdAuthClickListener(this),
							null,
							"提示", "您还没有设置交易密码，是否现在设置交易密码");
					resultDialog.show();
				} else if (submitObject.get("ResultCode") == null
						|| submitObject.get("ResultCode").toString()
								.equals("99")) {
				} else {
					resultDialog = new MessageDialog(
							watcher.confirm.hostActivity,
							1, "确定", null,
							new DismissDialogClickListener(this),
							null,
							"提示\t", resultMsg);
					resultDialog.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		try {
			Log.e("请求成功",
					ResponseDecoder.decode(responseInfo.result.toString()));
			parseSubmitResult(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}
}
