/*
 * Pre-payment order inquiry request with the same order, merchant, product and card fields as
 * PayParams, plus a toString that prints them all.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrepayOrderInqRequest extends BaseRequest implements Serializable { // 预支付订单查询请求

	public String merOrderId;
	public int acctID;
	/**
	 * Preset to OCI on every new instance, whereas PaymentServiceRequest presets D01. Callers that
	 * reuse field-copying code between the two must keep each preset.
	 */
	public String txnType = "OCI";// 交易类型
	public String debitOnlyInd;// 是否只允许用借记卡
	public String paymentMethod;
	public String paymentChannel;
	public String cardNo;
	public String txnMemo;
	public String ownerOnlyInd;
	public BigDecimal txnAmt;// 输入交易金额，单位：元(1分钱用0.01填写)
	public String merSysTime;// 商户系统日期时间
	public String merchantId;
	public String productType;// 商品类型
	public String productDesc;// 商品描述

	@Override
	public String toString() {
		// Only this class's own fields appear, so nothing held in BaseRequest shows up in the
		// text. Null fields print as null.
		return "PrepayOrderInqRequest [acctID=" + acctID + ", merOrderId="
				+ merOrderId + ", txnAmt=" + txnAmt + ", merSysTime="
				+ merSysTime + ", txnType=" + txnType + ", merchantId="
				+ merchantId + ", productType=" + productType
				+ ", productDesc=" + productDesc + ", ownerOnlyInd="
				+ ownerOnlyInd + ", debitOnlyInd=" + debitOnlyInd
				+ ", paymentMethod=" + paymentMethod + ", paymentChannel="
				+ paymentChannel + ", cardNo=" + cardNo + ", txnMemo="
				+ txnMemo + "]";
	}

}
