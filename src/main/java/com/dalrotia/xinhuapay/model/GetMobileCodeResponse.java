/*
 * Response to an SMS code request, naming the mobile it went to and the order id.
 */
package com.dalrotia.xinhuapay.model;

public class GetMobileCodeResponse extends BaseResponse {

	public String serviceName;
	public String mobileNo; // 手机号
	public String isShowMsg;
	public String merOrderId; // 商户订单号
}
