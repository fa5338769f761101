/*
 * Base callback for server requests: responseClass tells the JSON parser which type to build, and
 * success or fail then receives the outcome.
 */
package com.dalrotia.xinhuapay.net;

/**
 * 请求回调：应答按 responseClass 解析后在主线程回调
 */
public abstract class ApiCallback<T> {
	final Class<T> responseClass;

	public ApiCallback(Class<T> responseClass) {
		this.responseClass = responseClass;
	}

	public abstract void success(T obj);

	public abstract void fail(String msg);
}
