/*
 * Request that binds an account from the holder's identity, password and SMS code.
 */
package com.dalrotia.xinhuapay.model;

public class BindAcctRequest extends BaseRequest {

	public String name;
	public String idType;
	public String idNo;
	public String password;
	public String smsVerifyCode;
	public String merOrderId;

}
