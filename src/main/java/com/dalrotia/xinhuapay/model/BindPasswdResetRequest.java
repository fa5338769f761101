/*
 * Request that completes a password reset with a new password and an SMS code.
 */
package com.dalrotia.xinhuapay.model;

public class BindPasswdResetRequest extends BaseRequest {

	public String idType;
	public String idNo;
	public String name;
	public String newPassword;
	public String smsVerifyCode;
	public String merOrderId;
	public Integer acctID;		// 可填可不填
	
}
