/*
 * Plain holder for one beneficiary row from a policy beneficiary query: seven String fields, each
 * with a getter and setter and no validation, so any field reads as null until it is set.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

/**
 * 保单受益人查询内容
 */
public class BeneficiaryBean {
	/**
	 * Every value is kept as a String, including the order and share fields, so callers must parse
	 * them before doing any arithmetic or sorting.
	 */
	private String bnfIdNo;//身份证件号码
	private String bnfIdType;//身份证件类型
	private String bnfLot;//受益顺序
	private String bnfName;//受益人姓名
	private String bnfNo;//受益比例
	private String bnfSex;//受益人性别
	private String relationToInsured;//与被保险人关系
	
	public String getBnfIdNo() {
		return bnfIdNo;
	}
	public String getBnfIdType() {
		return bnfIdType;
	}
	public String getBnfLot() {
		return bnfLot;
	}
	public String getBnfName() {
		return bnfName;
	}
	public String getBnfNo() {
		return bnfNo;
	}
	public String getBnfSex() {
		return bnfSex;
	}
	public String getRelationToInsured() {
		return relationToInsured;
	}
	public void setBnfIdNo(String bnfIdNo) {
		this.bnfIdNo = bnfIdNo;
	}
	public void setBnfIdType(String bnfIdType) {
		this.bnfIdType = bnfIdType;
	}
	public void setBnfLot(String bnfLot) {
		this.bnfLot = bnfLot;
	}
	public void setBnfName(String bnfName) {
		this.bnfName = bnfName;
	}
	public void setBnfNo(String bnfNo) {
		this.bnfNo = bnfNo;
	}
	public void setBnfSex(String bnfSex) {
		this.bnfSex = bnfSex;
	}
	public void setRelationToInsured(String relationToInsured) {
		this.relationToInsured = relationToInsured;
	}

}
