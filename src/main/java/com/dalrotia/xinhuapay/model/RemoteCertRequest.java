package com.dalrotia.xinhuapay.model;

public class RemoteCertRequest extends BaseRequest { // 远程建证书请求
	// *acctID int 18 账户ID
	// *cardNo String 20 绑定卡卡号
	// *cardExpireDate 卡有效期
	// *smsVerifyCode String 25 短信验证码
	// *merOrderId String 64 商户订单号

	public int acctID;
	public String cardNo;
	public String cardExpireDate;
	public String smsVerifyCode;
	public String merOrderId;
	/**
	 * mobileNo and cvv2 have no entry in the field notes above.
	 */
	public String mobileNo;
	public String cvv2;
}
