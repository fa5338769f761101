/*
 * Response to a password reset request, returning the order id and mobile number.
 */
package com.dalrotia.xinhuapay.model;

public class BindPasswdResetApplResponse extends BaseResponse {

	public String merOrderId; // 商户订单号
	public String mobileNo; // 手机号
	
}
