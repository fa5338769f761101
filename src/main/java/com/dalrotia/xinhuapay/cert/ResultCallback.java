/*
 * Callback through which an SDK operation hands its CallbackResult to the host app.
 */
package com.dalrotia.xinhuapay.cert;

/**
 * 支付回调接口
 * 
 *
 */
public interface ResultCallback {
	public void onResult(CallbackResult result);
}
