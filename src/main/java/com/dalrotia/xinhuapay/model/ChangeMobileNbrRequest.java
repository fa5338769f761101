/*
 * Request that changes the mobile number on an account, using password and SMS code.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

public class ChangeMobileNbrRequest extends BaseRequest implements Serializable {

	public int acctID;
	public String smsVerifyCode; // 首次绑定上送
	public String password;
	public String newMobileNo;
	public String merOrderId;

	/**
	 * The returned text masks password and smsVerifyCode.
	 */
	@Override
	public String toString() {
		// A null value prints as null and any other value, even empty, prints as "***"; the
		// inherited head is left out of the text.
		return "ChangeMobileNbrRequest [acctID=" + acctID + ", smsVerifyCode=" + (smsVerifyCode == null ? null : "***") + ", password="
				+ (password == null ? null : "***") + ", newMobileNo=" + newMobileNo + ", merOrderId=" + merOrderId + "]";
	}
	
	
	
	
}
