/*
 * Plain data holder for one policy row in the association list, with getters and setters over
 * string fields. The accessor pair named cvaliDate reads and writes the validDate field.
 */
package com.jalmetec.nci.components.bdgl_policyrele;


public class PolicyReleItem {
	private String riskName;
	private String isApp;
	private String contNo;
	private String contState;
	private String validDate;
	private String saleCom;
	private String releStatus;

	public String getContNo() {
		return contNo;
	}

	public String getContState() {
		return contState;
	}

	/**
	 * Tools that bind through accessors see this property as cvaliDate, not validDate.
	 */
	public String getCvaliDate() {
		return validDate;
	}

	public String getIsApp() {
		return isApp;
	}

	public String getReleStatus() {
		return releStatus;
	}

	public String getRiskName() {
		return riskName;
	}

	public String getSaleCom() {
		return saleCom;
	}

	public void setContNo(String contno) {
		this.contNo = contno;
	}

	public void setContState(String state) {
		this.contState = state;
	}

	public void setCvaliDate(String validDate) {
		this.validDate = validDate;
	}

	public void setIsApp(String isapp) {
		this.isApp = isapp;
	}

	public void setReleStatus(String releStatus) {
		this.releStatus = releStatus;
	}

	public void setRiskName(String productName) {
		this.riskName = productName;
	}

	public void setSaleCom(String saleCom) {
		this.saleCom = saleCom;
	}
}
