/*
 * Carries one claim's payment breakdown between the network layer and the screens as plain
 * strings, with getters and setters only. Claim-level totals (bill total, third-party and
 * social-insurance amounts, self-pay sums, amount paid out, close date) sit next to single
 * fee-item fields (item name, amount, period, self-pay parts, remark). Nothing here checks,
 * converts or links these values, so every consistency rule lives in the code that fills and reads
 * them.
 */
package com.jalmetec.nci.components.lp_claimsquery;

public class ClaimFeeInfo {
	private String contNo;// 保单号
	private String clmNo;// 赔案号
	private String name;//  领款人姓名
	/**
	 * Money amounts are stored as text, so no rounding, parsing or sign check happens here; a
	 * total such as sumBillFee is not recomputed from the item fields and can disagree with them.
	 */
	private String sumBillFee;//合计医疗费用
	private String thirdFee;//第三方支付金额
	private String socialInsuranceFee;//社保赔付金额
	private String sumInDutyFee;//合计自付费用
	private String sumOutDutyFee;//合计自费费用
	private String payMoney;//领款金额
	private String endCaseDate;//结案日期
	/**
	 * From here on the fields describe a single fee item rather than the whole claim.
	 */
	private String feeItemName;//费用项目
	private String billFee;//金额
	/**
	 * Dates are kept as the strings supplied, with no format enforced, so any comparison between
	 * startDate and endDate must parse them first.
	 */
	private String startDate;//开始时间
	private String endDate;//	结束时间
	private String inDutyFee;//自付费用
	private String outDutyFee;//自费费用
	private String mark;//备注
	/**
	 * Accessors pass values through unchanged; a field never set returns null.
	 */
	public String getBillFee() {
		return billFee;
	}
	public String getClmNo() {
		return clmNo;
	}
	public String getContNo() {
		return contNo;
	}
	public String getEndCaseDate() {
		return endCaseDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getFeeItemName() {
		return feeItemName;
	}
	public String getInDutyFee() {
		return inDutyFee;
	}
	public String getMark() {
		return mark;
	}
	public String getName() {
		return name;
	}
	public String getOutDutyFee() {
		return outDutyFee;
	}
	public String getPayMoney() {
		return payMoney;
	}
	public String getSocialInsuranceFee() {
		return socialInsuranceFee;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getSumBillFee() {
		return sumBillFee;
	}
	public String getSumInDutyFee() {
		return sumInDutyFee;
	}
	public String getSumOutDutyFee() {
		return sumOutDutyFee;
	}
	public String getThirdFee() {
		return thirdFee;
	}
	public void setBillFee(String billFee) {
		this.billFee = billFee;
	}
	public void setClmNo(String clmNo) {
		this.clmNo = clmNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public void setEndCaseDate(String endCaseDate) {
		this.endCaseDate = endCaseDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setFeeItemName(String feeItemName) {
		this.feeItemName = feeItemName;
	}
	public void setInDutyFee(String inDutyFee) {
		this.inDutyFee = inDutyFee;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOutDutyFee(String outDutyFee) {
		this.outDutyFee = outDutyFee;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public void setSocialInsuranceFee(String socialInsuranceFee) {
		this.socialInsuranceFee = socialInsuranceFee;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setSumBillFee(String sumBillFee) {
		this.sumBillFee = sumBillFee;
	}
	public void setSumInDutyFee(String sumInDutyFee) {
		this.sumInDutyFee = sumInDutyFee;
	}
	public void setSumOutDutyFee(String sumOutDutyFee) {
		this.sumOutDutyFee = sumOutDutyFee;
	}
	public void setThirdFee(String thirdFee) {
		this.thirdFee = thirdFee;
	}
	
}
