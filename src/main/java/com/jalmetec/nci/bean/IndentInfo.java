/*
 * Holds one order from the order-list reply: LoadOrdersCallback maps each element of the
 * IndentList array onto these bean properties with fastjson, and the results are kept by
 * IndentAdapter. Every value, including the amount, dates and status flags, is a String, and any
 * key absent from the JSON leaves its field null.
 */
package com.jalmetec.nci.bean;

public class IndentInfo {
	/**
	 * 创建日期
	 */
	private String createdDate;

	
	/**
	 * 失效日期
	 */
	private String failureDate;
	
	/**
	 * 商品名称 
	 */
	private String goodName;
	
	/**
	 * 订单号
	 */
	private String indentNo;
	
	/**
	 * 订单状态
	 */
	private String indentStatus;
	
	/**
	 * 订单状态描述
	 */
	private String indentStatusName;
	
	/**
	 * 支付状态
	 */
	private String payStatus;
	
	/**
	 * 是否已支付
	 */
	private String isPay;
	
	/**
	 * 订单简称
	 */
	private String shortIndentNo;
	
	/**
	 * 支付总金额
	 */
	private String paySum;
	
	/**
	 * 支付类型
	 */
	private String payType;

	/**
	 * 商品类型
	 */
	private String productType;
	/**
	 * 交易类型
	 */
	private String txnType;

	public String getCreatedDate() {
		return createdDate;
	}

	public String getFailureDate() {
		return failureDate;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getIndentNo() {
		return indentNo;
	}

	/**
	 * indentStatus and indentStatusName are set separately; nothing here keeps the name in step
	 * with the status.
	 */
	public String getIndentStatus() {
		return indentStatus;
	}

	public String getIndentStatusName() {
		return indentStatusName;
	}

	/**
	 * isPay and payStatus are independent Strings with no rule linking them in this class.
	 */
	public String getIsPay() {
		return isPay;
	}

	public String getPayStatus() {
		return payStatus;
	}

	/**
	 * paySum is text, so any arithmetic or formatting needs parsing by the caller, which must also
	 * allow for null.
	 */
	public String getPaySum() {
		return paySum;
	}

	public String getPayType() {
		return payType;
	}

	public String getProductType() {
		return productType;
	}

	/**
	 * shortIndentNo is stored apart from indentNo and is not derived from it here.
	 */
	public String getShortIndentNo() {
		return shortIndentNo;
	}

	public String getTxnType() {
		return txnType;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setFailureDate(String failureDate) {
		this.failureDate = failureDate;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public void setIndentNo(String indentNo) {
		this.indentNo = indentNo;
	}

	public void setIndentStatus(String indentStatus) {
		this.indentStatus = indentStatus;
	}

	public void setIndentStatusName(String indentStatusName) {
		this.indentStatusName = indentStatusName;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPaySum(String paySum) {
		this.paySum = paySum;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setShortIndentNo(String shortIndentNo) {
		this.shortIndentNo = shortIndentNo;
	}

	public void setTxnType(String txnType) {
		this.txnType = txnType;
	}


}
