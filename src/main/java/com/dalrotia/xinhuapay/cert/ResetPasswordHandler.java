/*
 * Drives the first two steps of the reset-password flow. After a certificate check with code 1, it
 * saves the version and sends a totalInfoQuery for the account, handing the progress dialog to
 * TotalInfoCallback, which closes it. Codes 0 and 2 close the dialog and show the certificate
 * error.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.model.TotalInfoQueryRequest;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class ResetPasswordHandler extends Handler {

	private final Context ctx;
	private final int acctID;
	private final ProgressDialog progressDialog;

	ResetPasswordHandler(Context ctx, int acctID, ProgressDialog progressDialog) {
		this.ctx = ctx;
		this.acctID = acctID;
		this.progressDialog = progressDialog;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:// 检查失败
			LogUtil.i("version", "resetPassword：检查证书版本失败！      " + msg.obj);
			progressDialog.dismiss();
			PaySdk.showDialog(ctx, "安全证书检查失败", ((String) msg.obj), null);
			break;
		case 1:// 证书版本未改变或证书已更新
			Log.i("version", "resetPassword：证书更新成功      " + msg.obj);
			// The progress dialog is not dismissed on this path; it stays up until
			// TotalInfoCallback answers the query.
			PayPreferences.saveCertificateVersion(ctx, PaySdk.certVersion);
			TotalInfoQueryRequest obj = new TotalInfoQueryRequest(acctID);
			// Passes itself as owner along with the same dialog and account ID, so the callback
			// can close the dialog and route to the reset pages.
			NetworkClient.sendRequest(ctx, "Nfs/totalInfoQuery",
					"totalInfoQuery", obj, new TotalInfoCallback(this, TotalInfoQueryResponse.class, progressDialog, ctx,acctID));
			break;
		case 2:// 更新证书失败
			Log.i("version", "resetPassword：证书更新失败      " + msg.obj);
			progressDialog.dismiss();
			PaySdk.showDialog(ctx, "安全证书更新失败", ((String) msg.obj), null);
			break;
		}
	}
}
