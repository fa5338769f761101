/*
 * Response to a mobile number change, echoing the account and new number.
 */
package com.dalrotia.xinhuapay.model;

public class ChangeMobileNbrResponse extends BaseResponse {

	public int acctID;
	public String newMobileNo;
	public String uniCustomerId;
	
	/**
	 * Example response with header from sample1.
	 */
	public static ChangeMobileNbrResponse sample(){
		ChangeMobileNbrResponse r = new ChangeMobileNbrResponse();
		r.head = sample1();
		r.acctID = 123;
		r.newMobileNo= "134555555";
		r.uniCustomerId = "345343242";
		return r;
		
	}
}
