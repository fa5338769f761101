/*
 * Plain data holder for one complaint's handling status: customer, submission time, complaint and
 * policy identifiers, state, accepting department and a list of ProcessStateItem steps. Values are
 * read and written only through getters and setters with no checks, so any field stays null until
 * it is set. toString joins every field into one string for logging.
 */
package com.jalmetec.nci.components.yjts_complain;

import java.util.List;

public class ComplainDealStateBean {

	private String custName; // 客户姓名

	private String submitDate; // 提交时间

	private String plamComplId; // 投诉编号

	private String insurNo; // 保单号

	private String complCode; // 投诉代码

	private String complaintState; // 投诉状态

	/**
	 * Step records for the complaint's progress. The getter returns this same list reference and
	 * the setter stores the caller's list as given, so a change made on either side is seen by
	 * both.
	 */
	private List<ProcessStateItem> oneKeyComplProcStates;

	public String getAcceptOrg() {
		return acceptOrg;
	}

	private String acceptOrg; // 受理部门

	public String getComplCode() {
		return complCode;
	}

	public String getComplaintState() {
		return complaintState;
	}

	public String getCustName() {
		return custName;
	}

	public String getInsurNo() {
		return insurNo;
	}

	public List<ProcessStateItem> getOneKeyComplProcStates() {
		return oneKeyComplProcStates;
	}

	public String getPlamComplId() {
		return plamComplId;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setAcceptOrg(String acceptOrg) {
		this.acceptOrg = acceptOrg;
	}

	public void setComplCode(String complCode) {
		this.complCode = complCode;
	}

	public void setComplaintState(String complaintState) {
		this.complaintState = complaintState;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setInsurNo(String insurNo) {
		this.insurNo = insurNo;
	}

	public void setOneKeyComplProcStates(List<ProcessStateItem> oneKeyComplProcStates) {
		this.oneKeyComplProcStates = oneKeyComplProcStates;
	}

	public void setPlamComplId(String plamComplId) {
		this.plamComplId = plamComplId;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	@Override
	public String toString() {
		// The step list is rendered through List.toString, which calls toString on each
		// ProcessStateItem.
		return "ComplainDealStateBean [custName=" + custName + ", submitDate="
				+ submitDate + ", plamComplId=" + plamComplId + ", insurNo="
				+ insurNo + ", complCode=" + complCode + ", complaintState="
				+ complaintState + ", oneKeyComplProcStates="
				+ oneKeyComplProcStates + ", acceptOrg=" + acceptOrg + "]";
	}

}
