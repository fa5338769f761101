/*
 * Response to a password check, carrying the account ID and the customer identifier; sample()
 * returns a fixed instance with its header from sample1().
 */
package com.dalrotia.xinhuapay.model;

/**
 * 密码校验
 * 
 */
public class PasswdVerifyResponse extends BaseResponse { // 密码校验响应
	public static PasswdVerifyResponse sample() {
		PasswdVerifyResponse instance = new PasswdVerifyResponse();
		instance.head = sample1();

		instance.acctID = 123;
		instance.uniCustomerId = "4453534534";

		return instance;
	}

	public int acctID;

	public String uniCustomerId;
}
