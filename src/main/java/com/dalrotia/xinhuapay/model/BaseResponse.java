/*
 * Common base of every response, holding the header and a builder for example headers.
 */
package com.dalrotia.xinhuapay.model;

import java.util.Date;

public class BaseResponse {

	public ResponseHeader head;

	/**
	 * Builds a demo header; respTime and appRequestNbr both come from the current time in
	 * milliseconds.
	 */
	public static ResponseHeader sample1(){
		ResponseHeader r = new ResponseHeader();
		r.serviceName = "temp";
		r.respCode="200";
		r.respCodeDesc= "连接成功";
		r.respTime = new Date().getTime();
		r.appRequestNbr = System.currentTimeMillis() + "";
		r.version="1.0.0";
		r.pluginVersion="1.0";
		r.extSysID= "NO.123";
		r.extSysUserName="guest";
		return r;
	}
	/**
	 * True only when respCode equals "S"; sample1's "200" gives false, and a null head or respCode
	 * throws NullPointerException.
	 */
	public boolean isSuccess(){
		return this.head.respCode.equals("S");
	}
}
