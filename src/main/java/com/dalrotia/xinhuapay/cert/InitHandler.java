/*
 * Handles the certificate check started by PaySdk.init without any UI. Failures are only logged,
 * and code 1 saves PaySdk.certVersion as the local certificate version so that later checks
 * compare against it.
 */
package com.dalrotia.xinhuapay.cert;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class InitHandler extends Handler {

	private final Context ctx;

	InitHandler(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		switch (msg.what) {
		case 0:// 检查失败
			LogUtil.i("version", "init：检查证书版本失败！      " + msg.obj);
			break;
		case 1:// 证书版本未改变或证书已更新
			Log.i("version", "init:   " + msg.obj);
			PayPreferences.saveCertificateVersion(ctx, PaySdk.certVersion);
			break;
		case 2:// 更新证书失败
			Log.i("version", "init:证书更新失败   " + msg.obj);
			break;
		}
	}
}
