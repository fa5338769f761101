package com.dalrotia.xinhuapay.model;

/**
 * Holds the payee account ID as a String, unlike the int acctID used by most classes here.
 */
public class PayList {
	/**
	 * 收款用户信息 payeeAcctID String 18 收款人账户ID
	 */
	public String payeeAcctID;

}
