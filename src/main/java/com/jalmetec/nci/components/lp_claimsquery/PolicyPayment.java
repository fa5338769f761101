/*
 * One policy's payout within a claim, filled by fastjson from a ClaimDetailList entry.
 * ClaimInformation.init shows contNo, insuranceDuty, subRealPay and remainAmnt as four rows, in
 * that order, each as the text received.
 */
package com.jalmetec.nci.components.lp_claimsquery;

public class PolicyPayment {
	private String contNo;
	private String insuranceDuty;
	private String subRealPay;
	private String remainAmnt;
	public String getContNo() {
		return contNo;
	}
	public String getInsuranceDuty() {
		return insuranceDuty;
	}
	public String getRemainAmnt() {
		return remainAmnt;
	}
	public String getSubRealPay() {
		return subRealPay;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public void setInsuranceDuty(String insuranceDuty) {
		this.insuranceDuty = insuranceDuty;
	}
	public void setRemainAmnt(String remainAmnt) {
		this.remainAmnt = remainAmnt;
	}
	public void setSubRealPay(String subRealPay) {
		this.subRealPay = subRealPay;
	}
}
