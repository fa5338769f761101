/*
 * Response carrying the service agreement's title and the address where it can be found.
 */
package com.dalrotia.xinhuapay.model;

public class ServiceAgreementResponse extends BaseResponse {
	/**
	 * 服务协议标题
	 */
	public String serviceAgreementTitle;
	/**
	 * 服务协议地址
	 */
	public String serviceAgreementUrl;

}
