/*
 * Response to a balance recharge, carrying the account, payer identity, result and payment details
 * under a header from BaseResponse.
 */
package com.dalrotia.xinhuapay.model;

public class AcctBalRechargeResponse extends BaseResponse {

	public int acctID;
	public String txnType;
	public String idType;
	public String idNo;
	public String name;
	public String txnResult;
	public String txnReason;
	public String paymentTime;
	public String paymentMethod;
	public String paymentChannel;
	public String cardNo;
	public String uniCustomerId;
	
	/**
	 * Fixed example with a header from sample1; txnType stays null because it is never set here.
	 */
	public static AcctBalRechargeResponse sample(){
		AcctBalRechargeResponse r = new AcctBalRechargeResponse();
		r.head = sample1();
		r.acctID = 123;
		r.idType="借记卡";
		r.idNo="234422";
		r.name="张三";
		r.txnResult="ok";
		r.txnReason="备注";
		r.paymentTime="201410011530"; 
		r.paymentMethod="手机转账";
		r.paymentChannel="ChannelV";
		r.cardNo="12345";
		r.uniCustomerId = "xinhua.123";
		return r;
	}
}
