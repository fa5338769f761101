/*
 * Plain holder for one contract row: number, creation date and status name, each a String with a
 * getter and setter, read by ContractListAdapter to fill a row.
 */
package com.jalmetec.nci.bean;

public class ContractInfo {
	private String contNo;
	private String createdDate;
	private String policyChangeName;

	public String getContNo() {
		return contNo;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getPolicyChangeName() {
		return policyChangeName;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setPolicyChangeName(String policyChangeName) {
		this.policyChangeName = policyChangeName;
	}
}
