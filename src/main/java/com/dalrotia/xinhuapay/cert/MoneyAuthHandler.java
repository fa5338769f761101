/*
 * Finishes the money-auth flow once the certificate check reports back. Codes 0 and 2 close the
 * progress dialog and show a certificate error dialog with the message text. Code 1 stores the
 * server certificate version locally, then opens PayPwdAuthPage with the account ID, card number
 * and order ID captured at construction, and writes a log line.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.dalrotia.xinhuapay.ui.PayPwdAuthPage;
import com.dalrotia.xinhuapay.util.FileUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class MoneyAuthHandler extends Handler {
	private final ProgressDialog progressDialog;
	private final Context ctx;
	private final int acctID;
	private final String cardNo;
	private final String merOrderId;

	MoneyAuthHandler(ProgressDialog progressDialog, Context ctx, int acctID, String cardNo, String merOrderId) {
		this.progressDialog = progressDialog;
		this.ctx = ctx;
		this.acctID = acctID;
		this.cardNo = cardNo;
		this.merOrderId = merOrderId;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:// 检查失败
			progressDialog.dismiss();
			LogUtil.i("version", "moneyAuth：检查证书版本失败！      " + msg.obj);
			PaySdk.showDialog(ctx, "安全证书检查失败", ((String) msg.obj), null);
			break;
		case 1:// 证书版本未改变或证书已更新
			Log.i("version", "moneyAuth：证书更新成功      " + msg.obj);
			progressDialog.dismiss();
			PayPreferences.saveCertificateVersion(ctx, PaySdk.certVersion);
			// This flow passes the card number on, while PayPwdAuthHandler opens the same page
			// without it.
			Intent intent = new Intent(ctx, PayPwdAuthPage.class);
			intent.putExtra("acctID", acctID);
			intent.putExtra("cardNo", cardNo);
			intent.putExtra("merOrderId", merOrderId);
			ctx.startActivity(intent);
			// The log line records the account and order IDs but not the card number.
			FileUtil.writeFile("moneyAuth："+"acctID="+acctID+"   merOrderId="+merOrderId, "paysdk");
			break;
		case 2:// 更新证书失败
			Log.i("version", "moneyAuth：证书更新失败      " + msg.obj);
			progressDialog.dismiss();
			PaySdk.showDialog(ctx, "安全证书更新失败", ((String) msg.obj), null);
			break;
		}
	}
}
