/*
 * Certificate update response holding the new certificate's version and its address. sample()
 * returns a fixed instance with its header from sample1().
 */
package com.dalrotia.xinhuapay.model;

public class UpCertResponse extends BaseResponse { // 证书更新响应
	public static UpCertResponse sample() {
		UpCertResponse instance = new UpCertResponse();
		instance.head = sample1();
		instance.certVersion = "1.0";
		instance.certUrl = "http://www.google.com.hk/";
		return instance;
	}

	public String certVersion;
	public String certUrl;
}
