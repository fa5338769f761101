/*
 * Common base of every request, holding the request header object.
 */
package com.dalrotia.xinhuapay.model;

public class BaseRequest {

	public RequestHeader head;
	public BaseRequest() {}
}
