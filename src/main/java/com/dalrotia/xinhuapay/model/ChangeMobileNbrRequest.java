package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

/**
 * Replaces the account's mobile number with newMobileNo.
 */
public class ChangeMobileNbrRequest extends BaseRequest implements Serializable {

	public int acctID;
	public String smsVerifyCode; // 首次绑定上送
	public String password;
	public String newMobileNo;
	public String merOrderId;

	/**
	 * The returned text holds password and smsVerifyCode exactly as set.
	 */
	@Override
	public String toString() {
		return "ChangeMobileNbrRequest [acctID=" + acctID + ", smsVerifyCode=" + smsVerifyCode + ", password="
				+ password + ", newMobileNo=" + newMobileNo + ", merOrderId=" + merOrderId + "]";
	}
	
	
	
	
}
