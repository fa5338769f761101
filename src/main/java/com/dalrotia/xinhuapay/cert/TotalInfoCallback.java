/*
 * Routes the totalInfoQuery answer of the reset-password flow to one of three pages. Every outcome
 * first closes the progress dialog that ResetPasswordHandler left open. A failed request or an
 * unsuccessful response shows an error dialog whose listener gets this callback and the message or
 * the response.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.PasswdResetApplResponse;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.ui.ResetPwdNoAuthPage;
import com.dalrotia.xinhuapay.ui.ResetPwdPage;
import com.dalrotia.xinhuapay.ui.ResetPwdVerifyPage;

class TotalInfoCallback extends
		ApiCallback<TotalInfoQueryResponse> {

	private final ProgressDialog progressDialog;
	private final Context ctx;
	private final int acctID;
	final ResetPasswordHandler owner;

	TotalInfoCallback(ResetPasswordHandler owner, Class cls, ProgressDialog progressDialog, Context ctx, int acctID) {
		super(cls);
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.ctx = ctx;
		this.acctID = acctID;
	}

	@Override
	public void fail(String msg) {
		progressDialog.dismiss();
		PaySdk.showDialog(ctx, "重置支付密码", msg,
				new MessageFailClickListener(TotalInfoCallback.this, msg));
	}

	@Override
	public void success(TotalInfoQueryResponse obj) {
		progressDialog.dismiss();

		// A null response only closes the dialog; no page or dialog follows.
		if (obj != null && obj.isSuccess()) {
			// A null or empty card list leads to ResetPwdNoAuthPage. Otherwise the remit confirm
			// flag chooses between the verify page and the plain reset page.
			if (obj.cardList != null && obj.cardList.size() != 0) {
				// Only the exact string "Y" selects verification; null or "N" go to ResetPwdPage.
				if ("Y".equals(obj.remitConfirmFlag)) {
					Intent intent = new Intent(ctx, ResetPwdVerifyPage.class);
					// Packs the account, the card number, and the remit order and bank into a
					// PasswdResetApplResponse for the verify page.
					PasswdResetApplResponse resetObj = new PasswdResetApplResponse();
					resetObj.acctID = acctID;
					resetObj.cardNo = obj.cardNo;
					resetObj.merOrderId = obj.remitMerOrderId;
					resetObj.bankName = obj.remitBankName;
					intent.putExtra("obj", resetObj);
					intent.putExtra("acctID", acctID);
					intent.putExtra("remitExpiryDate", obj.remitExpiryDate);
					ctx.startActivity(intent);
				} else {
					Intent intent = new Intent(ctx, ResetPwdPage.class);
					intent.putExtra("acctID", acctID);
					intent.putExtra("remitExpiryDate", obj.remitExpiryDate);
					ctx.startActivity(intent);
				}
			} else {
				Intent intent = new Intent(ctx, ResetPwdNoAuthPage.class);
				// Here the account ID comes from the response, not from the acctID field that the
				// other branches use.
				intent.putExtra("acctID", obj.acctID);
				ctx.startActivity(intent);
			}
		} else if (null != obj) {
			PaySdk.showDialog(ctx, "重置支付密码",
					obj.head.respCodeDesc, new ResponseFailClickListener(
							TotalInfoCallback.this, obj));
		}
	}
}
