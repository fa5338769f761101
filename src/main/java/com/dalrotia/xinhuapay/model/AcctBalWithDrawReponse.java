/*
 * Response to a balance withdrawal, holding the result, timing, balance, amount, identity and
 * channel details under the shared response header.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class AcctBalWithDrawReponse extends BaseResponse {

	/**
	 * Preset to "D02" at construction, so every new instance carries it unless a caller overwrites
	 * it.
	 */
	public String txnType="D02";
	public String txnResult;
	public String txnReason;
	public String paymentTime;
	public String delayTime;
	public BigDecimal balance;
	public BigDecimal txnAmt;
	public String idType;
	public String idNo;
	public String name;
	public String paymentChannel;
	public String cardNo;
	public int acctID;
	public String uniCustomerId; 
	
	/**
	 * Demo instance; balance and txnAmt stay null because this method never sets them.
	 */
	public static AcctBalWithDrawReponse sample(){
		
		AcctBalWithDrawReponse r = new AcctBalWithDrawReponse();
		r.head = sample1();
		r.idType="借记卡";
		r.idNo="1234";
		r.name="zhangsan";
		r.txnResult="ok";
		r.txnReason="good";
		r.paymentTime="201410011530";
		r.delayTime="030506";
		r.paymentChannel="支付宝";
		r.cardNo="0327627";
		r.acctID=123;
		r.uniCustomerId="no.3443";
		
		return r;
	}
	
}
