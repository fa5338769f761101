/*
 * Request that sets up a card agreement from card, expiry, CVV2, mobile and SMS details.
 */
package com.dalrotia.xinhuapay.model;

public class CardBuildContractRequest extends BaseRequest {

	public String cardNo;
	public String cardExpireDate;
	public String cvv2;
	public String mobileNo;
	public String smsVerifyCode;
	public int acctID;
	public String merOrderId;
}
