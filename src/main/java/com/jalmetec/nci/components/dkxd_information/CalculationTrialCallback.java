/*
 * Handles the server reply to the loan trial request. On result code 0 it copies the totals into
 * two maps on the calculation page, raw strings into defaultInfo and unsigned, grouped strings
 * into extraInfo, then replaces the page with PolicyLoanCreditAmount built from both. On a failure
 * code other than 99 it shows either a two-button bank-card prompt or a one-button error dialog;
 * code 99 shows nothing here.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

class CalculationTrialCallback extends RequestCallback {
	private DecimalFormat decimalFormat;

	final CalculationTrialClickListener trialClick;

	CalculationTrialCallback(
			CalculationTrialClickListener calculationTrialClickListener,
			FragmentActivity activity) {
		super(activity);
		this.trialClick = calculationTrialClickListener;
	}

	/**
	 * Held as a field because the dismiss listener receives this callback and needs a path back to
	 * the dialog.
	 */
	MessageDialog errorDialog;

	private void parseTrialResponse(String result) {
		try {
			JSONObject json = new JSONObject(result);
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if (resultCode.equals("0") && resultCode != null) {// 交易查询成功
				String amountTotal = json.getString("AmountTotal");// 支付金额总计
				String loanEndInterest = json.getJSONObject("PayAmountDetail")
						.getString("loanEndInterest");// 贷款到期利息
				String stampsAmount = json.getJSONObject("PayAmountDetail")
						.getString("stampsAmount");// 代扣印花税金额
				// The repay amount is taken from the first limit row already on the page, not from
				// the reply; an empty limitInfoList throws an exception the JSONException catch
				// does not take, so it reaches the catch in onSuccess.
				String repayAmount = trialClick.calculation.limitInfoList.get(0)
						.get("repayAmount");
				// Loan capital is the text the user typed, so both maps carry the same amount that
				// was sent as inputMoney.
				String loanCapital = trialClick.calculation.loanCapitalInput.getText()
						.toString();

				Log.e("支付金额总计", amountTotal);
				Log.e("贷款到期利息", loanEndInterest);
				Log.e("代扣印花税金额", stampsAmount);
				Log.e("上次贷款应清偿金额", repayAmount);
				Log.e("贷款本金", loanCapital);
				// Pattern #,###.## groups thousands and keeps at most two decimals; with Math.abs,
				// 12345.678 shows as 12,345.68 and -300 as 300.
				decimalFormat = new DecimalFormat("#,###.##");
				trialClick.calculation.defaultInfo.put("AmountTotal",
						amountTotal);
				trialClick.calculation.defaultInfo.put("loanEndInterest",
						loanEndInterest);
				trialClick.calculation.defaultInfo.put("stampsAmount",
						stampsAmount);
				trialClick.calculation.defaultInfo.put("repayAmount",
						repayAmount);
				trialClick.calculation.defaultInfo.put("loanCapital",
						loanCapital);
				trialClick.calculation.extraInfo.put("AmountTotal", decimalFormat
						.format(Math.abs(Double.parseDouble(amountTotal))));
				// loanEndInterest is the one amount stored unformatted in extraInfo as well as in
				// defaultInfo.
				trialClick.calculation.extraInfo.put("loanEndInterest",
						loanEndInterest);
				trialClick.calculation.extraInfo.put("stampsAmount",
						decimalFormat.format(Math.abs(Double
								.parseDouble(stampsAmount))));
				trialClick.calculation.extraInfo.put("repayAmount",
						decimalFormat.format(Math.abs(Double
								.parseDouble(repayAmount))));
				trialClick.calculation.extraInfo.put("loanCapital",
						decimalFormat.format(Math.abs(Double
								.parseDouble(loanCapital))));
				// 跳转到贷款金额页面
				trialClick.calculation.fragmentManager
						.beginTransaction()
						.replace(
								R.id.MainFragmentLayout,
								new PolicyLoanCreditAmount(
										trialClick.calculation.defaultInfo,
										trialClick.calculation.extraInfo,trialClick.calculation.contNo,
										trialClick.calculation.riskName))
						.addToBackStack("PolicyLoanCreditAmount").commit();

			} else {
				// Code 99 falls through with no dialog; every other failure code is sorted by the
				// message text, with a missing bank card getting the binding prompt.
				if (json.get("ResultCode") != null
						&& !json.get("ResultCode").toString().equals("99")) {
					// 未绑定银行卡

					if (resultMsg.contains("未绑定银行卡")) {
						// Confirm starts card binding, and cancel uses TrialBankCardBindCancelClickListener.
						trialClick.calculation.dialog = new MessageDialog(
								trialClick.calculation.activity,
								2, "确定", "取消",
								new TrialBankCardBindClickListener(this),
								new TrialBankCardBindCancelClickListener(this), "提示",
								resultMsg);
						// The dialog is stored on the calculation page so
						// TrialBankCardBindClickListener can dismiss it after starting the account
						// flow.
						trialClick.calculation.dialog.show();

					}
					// 其他错误信息
					else {
						errorDialog = new MessageDialog(
								trialClick.calculation.activity,
								1, "确定", null,
								new DismissClickListener(this),
								null, "提示	", resultMsg);
						// The one-button error dialog shows the server message as given and leaves
						// the calculation page in place.
						errorDialog.show();

					}

				}

			}
		} catch (JSONException e) {
			// A reply missing ResultCode, ResultMsg or any detail field ends here, and the page
			// stays unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		// canclDialog is called before decoding, so it runs whether or not the decode and parse
		// below succeed.
		canclDialog();
		try {
			// The reply is decoded twice, once for the log and once for parsing.
			Log.e("请求成功", ResponseDecoder.decode(responseInfo.result.toString()));
			parseTrialResponse(ResponseDecoder.decode(responseInfo.result
					.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
