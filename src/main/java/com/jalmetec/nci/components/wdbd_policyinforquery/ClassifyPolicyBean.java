/*
 * Data holder for one policy in a category list: nine String fields, each with a getter and
 * setter, plus a toString that prints every field by name for logging.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

public class ClassifyPolicyBean {
	/**
	 * Dates such as effectDate and payToDate are kept as raw Strings, and no format is checked
	 * here.
	 */
	private String contNo;// 保单号
	private String riskName;// 保险险种名称
	private String effectDate;// 保险生效日期
	private String administration;
	private String cardType;
	/**
	 * cid and loginId share their names with the session keys sent in this package's query
	 * requests, but nothing here fills them in.
	 */
	private String cid;
	private String loginId;
	private String contState;// 保单状态
	private String payToDate;

	public String getAdministration() {
		return administration;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCid() {
		return cid;
	}

	public String getContNo() {
		return contNo;
	}

	public String getContState() {
		return contState;
	}

	public String getEffectDate() {
		return effectDate;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getPayToDate() {
		return payToDate;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setAdministration(String administration) {
		this.administration = administration;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setContState(String contState) {
		this.contState = contState;
	}

	public void setEffectDate(String effectDate) {
		this.effectDate = effectDate;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setPayToDate(String payToDate) {
		this.payToDate = payToDate;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	/**
	 * Null fields print as "null". For example, a bean with only contNo "P1" set gives
	 * "ClassifyPolicyBean [contNo=P1, riskName=null, effectDate=null, …, payToDate=null]".
	 */
	@Override
	public String toString() {
		return "ClassifyPolicyBean [contNo=" + contNo + ", riskName="
				+ riskName + ", effectDate=" + effectDate + ", administration="
				+ administration + ", cardType=" + cardType + ", cid=" + cid
				+ ", loginId=" + loginId + ", contState=" + contState
				+ ", payToDate=" + payToDate + "]";
	}

}
