package com.dalrotia.xinhuapay.model;

/**
 * acctID is a primitive int, so an unset value goes out as 0.
 */
public class PasswdResetApplResquest extends BaseRequest { // 密码重置申请请求

	// *merOrderId String 64 商户订单号

	public String merOrderId;

	// **acctID int 18 账户ID

	public int acctID;

	// * smsVerifyCode String 25 短信验证码

	public String smsVerifyCode;
}
