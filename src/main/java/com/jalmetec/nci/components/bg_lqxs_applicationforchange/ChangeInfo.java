/*
 * Holds one applicant's policy, payout-form and bank account details as plain string fields. Two
 * shared instances are created when the class loads, and the private constructor allows no others:
 * getInstance returns the record filled from the change query, and getInstanceNew returns the
 * record holding the values to submit. Both last for the whole process, so each detail page
 * overwrites them rather than starting fresh. A field a page does not set keeps its value from an
 * earlier run, or null the first time.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

/**
 *@ClassName: ChangeInfo
 *@Description:用于存储申请人信息
 *
 */
public class ChangeInfo {
	private String policyNO;

	private String getForm;

	private String getFormName;

	private String gName;

	private String accName;

	private String bankCode;

	private String bankName;

	private String bankAccount;

	private String insName;

	private String gender;

	private String phoneNum;

	private String flag;

	private String customerNO;

	private String insMobile;

	/**
	 * Filled by InsuredGetStyleChangeDetail.handleQueryResponse and read back by the submit page
	 * as the current values.
	 */
	private static ChangeInfo instance = new ChangeInfo();

	/**
	 * Filled by prepareNewInfo just before the submit page opens, and read by that page for
	 * display and for the request.
	 */
	private static ChangeInfo instanceNew = new ChangeInfo();

	private ChangeInfo() {
	}

	public static ChangeInfo getInstance() {
		return instance;
	}

	public static ChangeInfo getInstanceNew() {
		return instanceNew;
	}

	public String getAccName() {
		return accName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCustomerNO() {
		return customerNO;
	}

	public String getFlag() {
		return flag;
	}

	public String getGender() {
		return gender;
	}

	public String getGetForm() {
		return getForm;
	}

	public String getGetFormName() {
		return getFormName;
	}

	public String getInsMobile() {
		return insMobile;
	}

	public String getInsName() {
		return insName;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getPolicyNO() {
		return policyNO;
	}

	public String getgName() {
		return gName;
	}

	public void setAccName(String accName) {
		this.accName = accName;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCustomerNO(String customerNO) {
		this.customerNO = customerNO;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGetForm(String getForm) {
		this.getForm = getForm;
	}

	public void setGetFormName(String getFormName) {
		this.getFormName = getFormName;
	}

	public void setInsMobile(String insMobile) {
		this.insMobile = insMobile;
	}

	public void setInsName(String insName) {
		this.insName = insName;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setPolicyNO(String policyNO) {
		this.policyNO = policyNO;
	}

	public void setgName(String gName) {
		this.gName = gName;
	}
}
