/*
 * Data holder for one coverage line of a policy detail query: fourteen String fields, each with a
 * getter and setter. It has no toString and no checks, so unset fields read as null.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

/**
 * 保单详细查询内容
 */
public class PolicyRiskBean {
	/**
	 * Money values such as amnt, prem, healthPrem and occupationPrem are Strings. Callers must
	 * parse them before any arithmetic, and a null or non-numeric value fails at that point, not
	 * here.
	 */
	private String amnt;//保险金额
	private String availableState;//可领状态
	/**
	 * cvaliDate, endDate and payToDate keep the server's date text unchanged, and no ordering
	 * between them is enforced.
	 */
	private String cvaliDate;//生效日期
	private String endDate;//终止日期
	private String healthPrem;//健康加费
	private String insIdNo;//被保险人身份证件号码
	private String insName;//被保险人姓名
	/**
	 * isMainRisk is a String rather than a boolean, so its value is kept exactly as received and
	 * must be compared as text.
	 */
	private  String isMainRisk;//主附类别
	private String occupationPrem;//职业加费
	private String payLocation;//缴费方式
	private  String payToDate;//缴至日期
	private String payYears;//缴费期间
	private String prem;//保费
	private String riskName;//险种名称
	public String getAmnt() {
		return amnt;
	}
	public String getAvailableState() {
		return availableState;
	}
	public String getCvaliDate() {
		return cvaliDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getHealthPrem() {
		return healthPrem;
	}
	public String getInsIdNo() {
		return insIdNo;
	}
	public String getInsName() {
		return insName;
	}
	public String getIsMainRisk() {
		return isMainRisk;
	}
	public String getOccupationPrem() {
		return occupationPrem;
	}
	public String getPayLocation() {
		return payLocation;
	}
	public String getPayToDate() {
		return payToDate;
	}
	public String getPayYears() {
		return payYears;
	}
	public String getPrem() {
		return prem;
	}
	public String getRiskName() {
		return riskName;
	}
	public void setAmnt(String amnt) {
		this.amnt = amnt;
	}
	public void setAvailableState(String availableState) {
		this.availableState = availableState;
	}
	public void setCvaliDate(String cvaliDate) {
		this.cvaliDate = cvaliDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setHealthPrem(String healthPrem) {
		this.healthPrem = healthPrem;
	}
	public void setInsIdNo(String insIdNo) {
		this.insIdNo = insIdNo;
	}
	public void setInsName(String insName) {
		this.insName = insName;
	}
	public void setIsMainRisk(String isMainRisk) {
		this.isMainRisk = isMainRisk;
	}
	public void setOccupationPrem(String occupationPrem) {
		this.occupationPrem = occupationPrem;
	}
	public void setPayLocation(String payLocation) {
		this.payLocation = payLocation;
	}
	public void setPayToDate(String payToDate) {
		this.payToDate = payToDate;
	}
	public void setPayYears(String payYears) {
		this.payYears = payYears;
	}
	public void setPrem(String prem) {
		this.prem = prem;
	}
	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

}
