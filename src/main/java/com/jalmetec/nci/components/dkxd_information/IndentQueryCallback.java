/*
 * Handles the server reply to the loan payable request sent once six password characters are
 * entered. On result code 0 it records the order number on the activity, rebuilds the amount
 * page's amountInfo with formatted order details and shows them in an OrderDetailDialog. Other
 * codes choose a dialog: 2 offers trade-password setup, 3 shows the message and re-enables the
 * confirm button, a missing-bank-card message offers binding, and any other code except 99 shows
 * an error whose confirm finishes the activity.
 */
package com.jalmetec.nci.components.dkxd_information;

import com.jalmetec.nci.R;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

class IndentQueryCallback extends RequestCallback {
	final PasswordTextWatcher watcher;

	IndentQueryCallback(PasswordTextWatcher passwordTextWatcher,
			FragmentActivity activity) {
		super(activity);
		this.watcher = passwordTextWatcher;
	}

	/**
	 * The dialogs are fields so the click listeners, which receive this callback, can dismiss
	 * them.
	 */
	MessageDialog confirmDialog;

	MessageDialog cancelDialog;

	private DecimalFormat decimalFormat;

	private String indentNo;

	protected void parseIndentResponse(String result) {
		try {
			JSONObject json = new JSONObject(result);
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if (resultCode.equals("0") && resultCode != null) {

				JSONObject IndentDetail = json.getJSONObject("IndentDetail");
				String goodName = IndentDetail.getString("goodName");// 产品名称
				indentNo = IndentDetail.getString("indentNo");// 订单号
				String paySum = IndentDetail.getString("paySum");// 交费金额
				String createdDate = IndentDetail.getString("createdDate");// 订单生成日期
				/* 创建一个存储订单信息的map对象传递给订单导出页面进行数据导出 */
				PolicyLoanCreditActivity orderFor = (PolicyLoanCreditActivity) watcher.amount
						.getActivity();
				// orderNo is static on the activity, so this write is seen class-wide;
				// ActivityBackClickListener clears it again.
				orderFor.orderNo = IndentDetail.getString("indentNo");
				// amountInfo is replaced, not merged, so after this it holds only the four order
				// keys below.
				watcher.amount.amountInfo = new HashMap<String, String>();
				decimalFormat = new DecimalFormat("#,###.##");
				watcher.amount.amountInfo.put("goodName", goodName);
				watcher.amount.amountInfo.put("indentNo", indentNo);
				// paySum is shown unsigned and grouped: -1500.5 becomes 1,500.5.
				watcher.amount.amountInfo.put("paySum",
						decimalFormat.format(Math.abs(Double.parseDouble(paySum))));
				watcher.amount.amountInfo.put("createdDate", createdDate);
				Log.e("订单名称", goodName);
				Log.e("订单号", indentNo);
				Log.e("交费金额", paySum);
				Log.e("订单生成日期", createdDate);
				/* 显示订单信息对话框 */
				OrderDetailDialog order = new OrderDetailDialog(
						watcher.amount.activity, watcher.amount.amountInfo,
						CustomerInfo.getInstance(watcher.amount.activity, null)
								.getAcctID());
				order.show();

			} else {
				// Code 2 means no trade password is set; confirming the dialog runs
				// PayPwdAuthClickListener.
				if (json.get("ResultCode").toString().equals("2")) {
					confirmDialog = new MessageDialog(
							watcher.amount.activity,
							1, "确定", null,
							new PayPwdAuthClickListener(this), null, "提示",
							"您还没有设置交易密码，是否现在设置交易密码");
					confirmDialog.show();

				} else if (json.get("ResultCode").equals("3")) {
					final MessageDialog alertDialog = new MessageDialog(
							watcher.amount.activity,
							1, "确定", null, null, null,
							"提示", resultMsg);
					alertDialog.show();

					// Re-arms the one-shot firstLoad guard and restores the active button look, so
					// the confirm button works again.
					watcher.amount.firstLoad = true;
					watcher.amount.confirmButton
							.setBackgroundResource(R.drawable.c_button);
				} else if (json.get("ResultCode") != null
						&& !json.get("ResultCode").toString().equals("99")) {
					// Mirrors the bank-card prompt in CalculationTrialCallback but targets the
					// amount page's dialog.
					if (resultMsg.contains("未绑定银行卡")) {
						watcher.amount.dialog = new MessageDialog(
								watcher.amount.activity,
								2, "确定", "取消",
								new BankCardBindClickListener(this),
								new BankCardBindCancelClickListener(this), "提示",
								resultMsg);
						watcher.amount.dialog.show();
					} else {
						// This dialog's confirm finishes the activity through
						// IndentErrorConfirmClickListener.
						cancelDialog = new MessageDialog(
								watcher.amount.activity,
								1, "确定", null,
								new IndentErrorConfirmClickListener(this), null,
								"提示	", resultMsg);
						cancelDialog.show();

					}
				}
			}
		} catch (Exception e) {
			// Catches Exception, not only JSONException, so a non-numeric paySum or a failed cast
			// also ends here with just a stack trace.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		// Called before decoding, so it runs whether or not the decode and parse below succeed.
		canclDialog();
		try {
			Log.e("请求成功", ResponseDecoder.decode(responseInfo.result.toString()));

			parseIndentResponse(ResponseDecoder.decode(responseInfo.result
					.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
