/*
 * Pre-payment order inquiry response that echoes the order, merchant and product, and adds amount,
 * balance, a balance-pay indicator and the cards available for payment. sample() builds a fixed
 * instance.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrepayOrderInqResponse extends BaseResponse implements
		Serializable { // 预支付订单查询响应

	/**
	 * Sets only order, merchant and product fields. cardList, txnAmt, balance, balPayInd and
	 * uniCustomerId stay null.
	 */
	public static PrepayOrderInqResponse sample() {
		PrepayOrderInqResponse instance = new PrepayOrderInqResponse();
		instance.head = BaseResponse.sample1();
		instance.acctID = 123;
		instance.merOrderId = "S3453534";
		instance.merSysTime = "201403050900";
		instance.txnType = "C098900";
		instance.orderExpTime = "201403051000";
		instance.merchantId = "S4353543";
		instance.merName = "7-11";
		instance.productType = "食品";
		instance.productDesc = "饼干";
		new ArrayList<CardList>();

		return instance;
	}

	public int acctID;

	public String merOrderId;
	public String merchantId;
	public String merName;
	public String merSysTime;
	public String orderExpTime;
	public String txnType;

	public String balPayInd;
	public List<CardList> cardList;
	public BigDecimal txnAmt;
	public BigDecimal balance;
	public String productType;
	public String productDesc;

	public String uniCustomerId;
}
