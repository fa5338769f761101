/*
 * Overall info query response with identity, certificate, remittance, cash limit and card data.
 * Its cards are CardList entries, not the TempCardList entries used by the by-app-ID response.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TotalInfoQueryResponse extends BaseResponse implements
		Serializable { // 总体信息统一查询响应

	public int acctID;

	public String idType;

	public String idNo;
	public String name;
	public BigDecimal balance;
	public String mobileNo;
	public String remoteCerDate;
	public String remoteCerStatus;
	public String otcCerStatus;
	public String otcCerDate;
	public String remitExpiryDate;
	public String remitConfirmFlag;
	public String blockCode;
	public String remitMerOrderId;
	public String uniCustomerId;
	public BigDecimal transCashLimitAMt;
	public BigDecimal txnCashAmtLimit;
	/**
	 * An int, so an absent limit reads 0 and cannot be told apart from a real limit of zero.
	 */
	public int dayCashNbrLimit;
	public List<CardList> cardList;
	/**
	 * 卡号
	 */
	public String cardNo;

	public String email;

	public String remitBankName;

	public String remitUse;
}
