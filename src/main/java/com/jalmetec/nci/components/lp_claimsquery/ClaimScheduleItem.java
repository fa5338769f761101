/*
 * Holds one row of the claim-progress list as strings. QueryCallback fills a list of these with
 * fastjson's parseArray, which binds JSON properties through the setters, so the property names
 * must match the keys in the server's ClaimScheduleList.
 */
package com.jalmetec.nci.components.lp_claimsquery;

public class ClaimScheduleItem {
	/**
	 * Policy number shown in the first column of each progress row.
	 */
	private String contNo;
	
	private String riskName;//险种名称
	private String accName;//出险人
	private String accDate;//出险日期
	private String clmNo;//赔案号
	public String getAccDate() {
		return accDate;
	}
	public String getAccName() {
		return accName;
	}
	public String getClmNo() {
		return clmNo;
	}
	public String getContNo() {
		return contNo;
	}
	public String getRiskName() {
		return riskName;
	}
	public void setAccDate(String accDate) {
		this.accDate = accDate;
	}
	public void setAccName(String accName) {
		this.accName = accName;
	}
	public void setClmNo(String clmNo) {
		this.clmNo = clmNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}
	
}
