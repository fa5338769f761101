/*
 * Response to a password change, identifying the account.
 */
package com.dalrotia.xinhuapay.model;

public class PasswdModifyResponse extends BaseResponse {

	public int acctID;
	public String uniCustomerId;
	
	/**
	 * Example response with header from sample1.
	 */
	public static PasswdModifyResponse sample(){
		PasswdModifyResponse r = new PasswdModifyResponse();
		r.head = sample1();
		r.acctID = 123;
		r.uniCustomerId="43534534";
		return r;
	}
}
