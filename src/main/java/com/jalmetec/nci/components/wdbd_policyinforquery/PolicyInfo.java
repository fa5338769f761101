/*
 * Plain bean for one policy summary: contract number, main risk, dates, state, parties, sales
 * unit, bank details and premium totals, all as strings. It also holds a list of PolicyRiskBean
 * entries for the individual risks. Setters store values as given and getters return them
 * unchanged, so riskList stays null until setRiskList is called.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import java.util.List;

public class PolicyInfo {
    
	private String contNo;
	private String riskCode;
	private String riskName;
	/**
	 * The effective date and the paid-to date are raw strings that are neither parsed nor compared
	 * here.
	 */
	private String cvaliDate;
	private String payToDate;
	private String contState;
	private String years;
	private String bnfName;
	private String appName;
	private String saleCom;
	private String bankName;
	private String address;
	/**
	 * The premium and amount totals are strings. Any sum or comparison must parse them first, and
	 * blank or non-numeric text is not rejected here.
	 */
	private String totalPrem;
	private String totalPayPrem;
	private String totalAmnt;
	private String bankAccounts;
	/**
	 * Holds one entry per risk on the policy, and stays null until setRiskList is called.
	 */
	private List<PolicyRiskBean> riskList;
    public String getAddress() {
        return address;
    }
    public String getAppName() {
        return appName;
    }
    public String getBankAccounts() {
        return bankAccounts;
    }
    public String getBankName() {
        return bankName;
    }
    public String getBnfName() {
        return bnfName;
    }
    public String getContNo() {
        return contNo;
    }
    public String getContState() {
        return contState;
    }
    public String getCvaliDate() {
        return cvaliDate;
    }
    public String getPayToDate() {
        return payToDate;
    }
    public String getRiskCode() {
        return riskCode;
    }
    /**
     * Returns the stored list object itself, so changes made through it alter this PolicyInfo.
     */
    public List<PolicyRiskBean> getRiskList() {
        return riskList;
    }
    public String getRiskName() {
        return riskName;
    }
    public String getSaleCom() {
        return saleCom;
    }
    public String getTotalAmnt() {
        return totalAmnt;
    }
    public String getTotalPayPrem() {
        return totalPayPrem;
    }
    public String getTotalPrem() {
        return totalPrem;
    }
    public String getYears() {
        return years;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setBankAccounts(String bankAccounts) {
        this.bankAccounts = bankAccounts;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public void setBnfName(String bnfName) {
        this.bnfName = bnfName;
    }
    public void setContNo(String contNo) {
        this.contNo = contNo;
    }
    public void setContState(String contState) {
        this.contState = contState;
    }
    public void setCvaliDate(String cvaliDate) {
        this.cvaliDate = cvaliDate;
    }
    public void setPayToDate(String payToDate) {
        this.payToDate = payToDate;
    }
    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }
    /**
     * Stores the caller's list reference without copying it, so later changes by the caller show
     * up here.
     */
    public void setRiskList(List<PolicyRiskBean> riskList) {
        this.riskList = riskList;
    }
    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }
    public void setSaleCom(String saleCom) {
        this.saleCom = saleCom;
    }
    public void setTotalAmnt(String totalAmnt) {
        this.totalAmnt = totalAmnt;
    }
    public void setTotalPayPrem(String totalPayPrem) {
        this.totalPayPrem = totalPayPrem;
    }
    public void setTotalPrem(String totalPrem) {
        this.totalPrem = totalPrem;
    }
    public void setYears(String years) {
        this.years = years;
    }
    
}
