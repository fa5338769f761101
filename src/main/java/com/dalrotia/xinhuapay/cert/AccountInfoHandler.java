/*
 * Receives the certificate check outcome for the account-info flow on the thread its Handler is
 * bound to. Codes 0 and 2 close the progress dialog and show an error dialog with the message
 * text. Code 1 stores PaySdk.certVersion as the local certificate version, opens AccountInfoPage
 * with the account ID and appends a line to the paysdk log file.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.dalrotia.xinhuapay.ui.AccountInfoPage;
import com.dalrotia.xinhuapay.util.FileUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class AccountInfoHandler extends Handler {
	private final ProgressDialog progressDialog;
	private final Context ctx;
	private final int acctID;

	AccountInfoHandler(ProgressDialog progressDialog, Context ctx, int acctID) {
		this.progressDialog = progressDialog;
		this.ctx = ctx;
		this.acctID = acctID;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:// 检查失败
			progressDialog.dismiss();
			LogUtil.i("version", "accountInfo：检查证书版本失败！      " + msg.obj);
			PaySdk.showDialog(ctx, "安全证书检查失败", ((String) msg.obj), null);
			break;
		case 1:// 证书版本未改变或证书已更新
			Log.i("version", "accountInfo：证书更新成功      " + msg.obj);
			progressDialog.dismiss();
			// UpCertHandler sets PaySdk.certVersion before it sends code 1, so saving it here
			// records the server version as the local one.
			PayPreferences.saveCertificateVersion(ctx, PaySdk.certVersion);
			Intent intent = new Intent();
			intent.putExtra("acctID", acctID);
			intent.setClass(ctx, AccountInfoPage.class);
			ctx.startActivity(intent);
			FileUtil.writeFile("accountInfo："+"acctID="+acctID, "paysdk");
			break;
		case 2:// 更新证书失败
			Log.i("version", "accountInfo：证书更新失败      " + msg.obj);
			progressDialog.dismiss();
			PaySdk.showDialog(ctx, "安全证书更新失败", ((String) msg.obj), null);
			break;
		}
	}
}
