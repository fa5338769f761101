/*
 * Turns the upCert response into a message for the operation handler: what 0 when the request or
 * the check fails, and what 1 when the server version equals the stored one. On a version change
 * it starts an async download of the certificate to key.jks under the download root and hands the
 * same handler to the download.
 */
package com.dalrotia.xinhuapay.cert;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dalrotia.xinhuapay.model.UpCertResponse;
import com.dalrotia.xinhuapay.net.CertRequestCallback;
import com.dalrotia.xinhuapay.util.DownloadUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class UpCertHandler extends CertRequestCallback<UpCertResponse> {
	private final Context ctx;
	private final Handler handler;

	UpCertHandler(Class cls, Context ctx, Handler handler) {
		super(cls);
		this.ctx = ctx;
		this.handler = handler;
	}

	@Override
	public void fail(String msg) {
		LogUtil.i("version", "upCert：请求检查证书错误：    "+msg);
		Message message = new Message();
		message.what = 0;
		message.obj = msg;
		if (handler != null)
			handler.sendMessage(message);
	}

	@Override
	public void success(UpCertResponse obj) {

		if (obj != null && obj.isSuccess()) {
			// This is set before any message is sent, because the receiving handlers save
			// PaySdk.certVersion as the local version on code 1.
			PaySdk.certVersion = obj.certVersion;

			// 从服务端获取的最新证书版本
			int newVersion = Integer
					.parseInt(PaySdk.certVersion.replace(".", ""));

			// 从偏好设置中获取的证书版本
			LogUtil.i("version", "newVersion="+newVersion+"   localVersion="+PayPreferences.getCertificateVersion(ctx));
			// The dots are stripped before parsing, so "1.2.3" becomes 123, which is compared with
			// the stored integer version.
			if (newVersion != PayPreferences.getCertificateVersion(ctx)) {
				// 如果不一致，下载证书
				LogUtil.i("version", "upCert：检查证书版本已改变！");
				DownloadUtil.downloadFileAsync(obj.certUrl,
						DownloadUtil.getRootPath() + "key.jks", handler);

			} else {
				LogUtil.i("version", "upCert：检查证书版本未改变！");
				if (handler != null) {
					Message message = new Message();
					message.what = 1;
					message.obj = "证书版本未改变";
					handler.sendMessage(message);
				}

			}
		} else {
			// 检查失败
			LogUtil.i("version", "upCert：检查证书版本失败！");
			if (handler != null) {
				Message message = new Message();
				message.what = 0;
				message.obj = obj == null ? null : obj.head.respCodeDesc;
				handler.sendMessage(message);
			}
		}

	}
}
