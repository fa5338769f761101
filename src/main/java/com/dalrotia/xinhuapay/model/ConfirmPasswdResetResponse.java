/*
 * Response to a confirmed password reset, identifying the account.
 */
package com.dalrotia.xinhuapay.model;

public class ConfirmPasswdResetResponse extends BaseResponse {

	public int acctID;
	public String uniCustomerId;
	
	/**
	 * Example response with header from sample1.
	 */
	public static ConfirmPasswdResetResponse sample(){
		ConfirmPasswdResetResponse r = new ConfirmPasswdResetResponse();
		r.head=sample1();
		r.acctID =123;
		r.uniCustomerId="546453";
		return r;
	}
}
