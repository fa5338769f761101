/*
 * Holds one claim's header fields as strings. ClaimDetailCallback fills an instance with fastjson
 * from the reply's ClaimDetail object, and ClaimInformation.init copies the values into its text
 * views. No value is parsed or formatted, so ages, dates and amounts appear exactly as the reply
 * text gives them. For the two diagnosis lines, the screen shows the ...Name fields, not
 * examConclusion or affixConclusion.
 */
package com.jalmetec.nci.components.lp_claimsquery;

public class ClaimDetail {
	/**
	 * Claim number, shown in the clmNo view of the detail screen.
	 */
	private String clmNo;
	/**被保人姓名*/
	private String accName;
	/**被保人性别*/
	private String accSexName;
	/**被保人年龄*/
	private String accAge;
	/**出险日期*/
	private String accDate;
	/**就诊日期*/
	private String examDate;
	/**索赔类型名称*/
	private String claimType;
	/**案件状态*/
	private String claimStat;
	/**疾病名称（就诊结论一）*/
	private String examConclusion;
	/**疾病名称二（就诊结论二）*/
	private String affixConclusion;
	/**
	 * Display text for affixConclusion; ClaimInformation shows this value in affixConclusionView
	 * instead of affixConclusion itself.
	 */
	private String affixConclusionName;
	/**
	 * Display text for examConclusion; ClaimInformation shows this value in examConclusionView.
	 */
	private String examConclusionName;
	/**理赔金额*/
	private String realPay;
	public String getAccAge() {
		return accAge;
	}
	public String getAccDate() {
		return accDate;
	}
	public String getAccName() {
		return accName;
	}
	public String getAccSexName() {
		return accSexName;
	}
	public String getAffixConclusion() {
		return affixConclusion;
	}
	public String getAffixConclusionName() {
		return affixConclusionName;
	}
	public String getClaimStat() {
		return claimStat;
	}
	public String getClaimType() {
		return claimType;
	}
	public String getClmNo() {
		return clmNo;
	}
	public String getExamConclusion() {
		return examConclusion;
	}
	public String getExamConclusionName() {
		return examConclusionName;
	}
	public String getExamDate() {
		return examDate;
	}
	public String getRealPay() {
		return realPay;
	}
	/**
	 * fastjson fills instances through these setters, matching reply keys to property names; a key
	 * missing from the reply leaves its field null.
	 */
	public void setAccAge(String accAge) {
		this.accAge = accAge;
	}
	public void setAccDate(String accDate) {
		this.accDate = accDate;
	}
	public void setAccName(String accName) {
		this.accName = accName;
	}
	public void setAccSexName(String accSexName) {
		this.accSexName = accSexName;
	}
	public void setAffixConclusion(String affixConclusion) {
		this.affixConclusion = affixConclusion;
	}
	public void setAffixConclusionName(String affixConclusionName) {
		this.affixConclusionName = affixConclusionName;
	}
	public void setClaimStat(String claimStat) {
		this.claimStat = claimStat;
	}
	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}
	public void setClmNo(String clmNo) {
		this.clmNo = clmNo;
	}
	public void setExamConclusion(String examConclusion) {
		this.examConclusion = examConclusion;
	}
	public void setExamConclusionName(String examConclusionName) {
		this.examConclusionName = examConclusionName;
	}
	public void setExamDate(String examDate) {
		this.examDate = examDate;
	}
	public void setRealPay(String realPay) {
		this.realPay = realPay;
	}
}
