/*
 * Holds one renewal-payment query result, with every field as a string. PayQueryCallback fills it
 * through fastjson from the ExPayQuery object, which maps JSON keys to these setters. ReneInfor
 * and its listeners read the date, amount, card number and order state.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

public class PaymentInfo {
	private String orderState;
	/**
	 * ReneInfor shows its own policyNo rather than this value.
	 */
	private String policyNO;
	private String typeName;
	private String payDate;
	private String payAmount;
	private String cardNo;
	public String getCardNo() {
		return cardNo;
	}
	public String getOrderState() {
		return orderState;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getPayDate() {
		return payDate;
	}
	public String getPolicyNO() {
		return policyNO;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public void setPolicyNO(String policyNO) {
		this.policyNO = policyNO;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
