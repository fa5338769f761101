/*
 * Data holder for one row of the complaint list: submission time, complaint state and complaint
 * id, all strings that stay null until set. A public no-argument constructor lets the object be
 * created empty and filled through the setters.
 */
package com.jalmetec.nci.components.yjts_complain;

/**
 * 投诉列表项Bean
 *
 * 
 */
public class ComplainListItem {

	public String getComplaintState() {
		return complaintState;
	}

	public String getPlamComplId() {
		return plamComplId;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setComplaintState(String complaintState) {
		this.complaintState = complaintState;
	}

	public void setPlamComplId(String plamComplId) {
		this.plamComplId = plamComplId;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	private String submitDate;
	private String complaintState;
	private String plamComplId;

	public ComplainListItem() {
		super();
	}

}
