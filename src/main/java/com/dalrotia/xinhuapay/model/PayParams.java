/*
 * Serializable holder of payment parameters: order, amount, merchant, product and card choices,
 * with a toString that renders every field on one line.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayParams implements Serializable {

	/**
	 * An int, so an account ID that was never set reads 0 rather than null.
	 */
	public int acctID;

	public String merOrderId;
	public BigDecimal txnAmt;// 输入交易金额，单位：元(1分钱用0.01填写)
	public String merSysTime;// 商户系统日期时间
	public String merchantId; // 商户
	public String merName; // 商户名称
	public String productType;// 商品类型
	public String productDesc; // 商品描述
	public String ownerOnlyInd;
	public String debitOnlyInd;
	public String txnMemo;
	public String paymentMethod;
	public String paymentChannel;
	public String txnType;
	public String cardNo;

	@Override
	public String toString() {
		// Built by plain concatenation, so a null field prints as null, and txnAmt keeps its
		// scale: new BigDecimal("12.50") appears as txnAmt=12.50, not 12.5.
		return "PayParams [acctID=" + acctID + ", merOrderId=" + merOrderId
				+ ", txnAmt=" + txnAmt + ", merSysTime=" + merSysTime
				+ ", merchantId=" + merchantId + ", merName=" + merName
				+ ", productType=" + productType + ", productDesc="
				+ productDesc + ", ownerOnlyInd=" + ownerOnlyInd
				+ ", debitOnlyInd=" + debitOnlyInd + ", txnMemo=" + txnMemo
				+ ", paymentMethod=" + paymentMethod + ", paymentChannel="
				+ paymentChannel + ", txnType=" + txnType + ", cardNo="
				+ cardNo + "]";
	}

}
