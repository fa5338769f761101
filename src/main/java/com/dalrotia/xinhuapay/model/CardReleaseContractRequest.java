/*
 * Request that ends the agreement for a card, confirmed by password.
 */
package com.dalrotia.xinhuapay.model;

public class CardReleaseContractRequest extends BaseRequest {

	public String password;
	public String cardNo;
	public int acctID;
}
