package com.dalrotia.xinhuapay.model;

public class PasswdVerifyRequest extends BaseRequest { // 密码校验请求
	// *acctID int 18 账户ID
	// *password String 32 支付密码
	// merOrderId String 64 商户订单号

	public PasswdVerifyRequest(int acctID, String password, String merOrderId) {
		super();
		this.acctID = acctID;
		this.password = password;
		this.merOrderId = merOrderId;
	}

	/**
	 * Leaves acctID at 0 and both strings null, for filling fields one by one afterwards.
	 */
	public PasswdVerifyRequest() {

	}

	public int acctID;
	public String password;
	public String merOrderId;
}
