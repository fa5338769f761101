/*
 * Subclass of ApiCallback that NetworkClient.sendRequest_C takes; it adds no behaviour.
 */
package com.dalrotia.xinhuapay.net;

/**
 * 证书检查请求的回调
 */
public abstract class CertRequestCallback<T> extends ApiCallback<T> {

	public CertRequestCallback(Class<T> responseClass) {
		super(responseClass);
	}
}
