/*
 * Request body for withdrawing from an account balance; merOrderId is only a field here and is set
 * by the caller.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class AcctBalWithDrawRequest extends BaseRequest {

	public int acctID;
	public String txnType;
	public BigDecimal txnAmt;
	public String txnMemo;
	public String password;
	public String paymentChannel;
	public String cardNo;
	public String smsVerifyCode;// 首次取现上送
	public String merOrderId;
}
