/*
 * Holds payee and payout details for a claim as plain strings with getters and setters only, with
 * no validation or conversion.
 */
package com.jalmetec.nci.components.lp_claimsquery;

public class PayeeInfo {
	/**
	 * Kept as a String, so leading zeros in the account number are preserved.
	 */
	private String bankAccNo;//银行账号
	private String payModeName;//领款方式
	private String drawerID;//	领款人证件号码
	/**
	 * The mode code and its display name are stored separately; nothing here keeps payMode and
	 * payModeName in step.
	 */
	private String payMode;//领款方式代码
	private String drawer;//领款人名字
	/**
	 * Stored exactly as supplied, with no date format checked.
	 */
	private String shouldDate;//到账日期
	public String getBankAccNo() {
		return bankAccNo;
	}
	public String getDrawer() {
		return drawer;
	}
	public String getDrawerID() {
		return drawerID;
	}
	public String getPayMode() {
		return payMode;
	}
	public String getPayModeName() {
		return payModeName;
	}
	public String getShouldDate() {
		return shouldDate;
	}
	public void setBankAccNo(String bankAccNo) {
		this.bankAccNo = bankAccNo;
	}
	public void setDrawer(String drawer) {
		this.drawer = drawer;
	}
	public void setDrawerID(String drawerID) {
		this.drawerID = drawerID;
	}
	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}
	public void setPayModeName(String payModeName) {
		this.payModeName = payModeName;
	}
	public void setShouldDate(String shouldDate) {
		this.shouldDate = shouldDate;
	}
	
}
