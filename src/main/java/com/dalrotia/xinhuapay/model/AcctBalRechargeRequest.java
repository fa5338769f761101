/*
 * Request body for recharging an account balance, inheriting its header from BaseRequest. Callers
 * either use the no-argument constructor and set the public fields one by one, or pass eleven
 * values to the full constructor. Nothing here validates amounts or checks that the paired
 * indicator fields are filled.
 */
package com.dalrotia.xinhuapay.model;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;

public class AcctBalRechargeRequest extends BaseRequest {

	public String merOrderId;
	public int acctID;
	public String txnType;
	/**
	 * BigDecimal keeps a decimal amount such as 110.11 exact.
	 */
	public BigDecimal txnAmt;
	public String password;
	public String smsVerifyCode; // 首次充值上送
	public String ownerOnlyInd;// Ag充值是二选一字段
	public String debitOnlyInd;// Ag充值是二选一字段
	public String paymentMethod;
	public String paymentChannel;
	public String cardNo;
	public String txnMemo;
	public AcctBalRechargeRequest(){
		
	}
	/**
	 * merOrderId is not assigned here, so it stays null until set on the instance.
	 */
	public AcctBalRechargeRequest(int acctID, BigDecimal txnAmt,
			String password, String smsVerifyCode, String txnType,
			String ownerOnlyInd, String debitOnlyInd, String paymentMethod,
			String paymentChannel, String cardNo, String txnMemo) {
		super();
		this.acctID = acctID;
		this.txnAmt = txnAmt;
		this.password = password;
		this.smsVerifyCode = smsVerifyCode;
		// txnType is the fifth constructor argument, after smsVerifyCode, not the second as in the
		// field order, so positional callers must follow the parameter list.
		this.txnType = txnType;
		this.ownerOnlyInd = ownerOnlyInd;
		this.debitOnlyInd = debitOnlyInd;
		this.paymentMethod = paymentMethod;
		this.paymentChannel = paymentChannel;
		this.cardNo = cardNo;
		this.txnMemo = txnMemo;
	}
	/**
	 * Builds the fastjson JSON form of a request whose only set field is txnAmt (110.11) and
	 * prints it; acctID stays 0 and the head stays null.
	 */
	public static void main(String[] args) {
		AcctBalRechargeRequest request = new AcctBalRechargeRequest();
		request.txnAmt = new BigDecimal("110.11");
		
		System.out.println(JSON.toJSON(request));
	}
	

}
