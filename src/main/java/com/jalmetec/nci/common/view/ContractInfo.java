/*
 * A serializable bean that holds one contract's details as strings, set through setters and read
 * through getters. The total number is kept in a static field shared by the whole class, not in
 * each instance.
 */
package com.jalmetec.nci.common.view;

import java.io.Serializable;

public class ContractInfo implements Serializable {
	private String contNo;
	private String riskName;
	private String contState;
	private String effectDate;
	private String payToDate;
	private String administration;
	private String relation;
	/**
	 * 卡类型
	 */
	private String cardType;
	
	/**
	 * Static, so every ContractInfo shares one value: setting it on any instance changes what
	 * getTotalNumber returns on all of them, and Java serialization does not write it.
	 */
	static private String totalNumber;

	public String getAdministration() {
		return administration;
	}

	public String getCardType() {
		return cardType;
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

	public String getPayToDate() {
		return payToDate;
	}

	public String getRelation() {
		return relation;
	}

	public String getRiskName() {
		return riskName;
	}
	
	public String getTotalNumber() {
		return totalNumber;
	}

	public void setAdministration(String administration) {
		this.administration = administration;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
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

	public void setPayToDate(String payToDate) {
		this.payToDate = payToDate;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}
	
	/**
	 * Writes the shared static through the class, so the call affects every instance, not just
	 * this one.
	 */
	public void setTotalNumber(String totalNumber) {
		ContractInfo.totalNumber = totalNumber;
	}

}
