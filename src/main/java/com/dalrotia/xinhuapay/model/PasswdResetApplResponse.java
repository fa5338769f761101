/*
 * Response to a password reset application, holding the bound card, bank, mobile and account
 * identifiers. sample() builds a populated instance whose header comes from the inherited
 * sample1().
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

/**
 * 密码重置申请
 */
public class PasswdResetApplResponse extends BaseResponse implements Serializable { // 密码重置申请响应

	/**
	 * Fills every field except remitExpiryDate and merOrderId, which stay null in the returned
	 * instance.
	 */
	public static PasswdResetApplResponse sample() {
		PasswdResetApplResponse instance = new PasswdResetApplResponse();
		instance.head = sample1();
		instance.cardNo = "34534534";
		instance.bankName = "中国建设银行";
		instance.mobileNo = "137048534543";
		instance.acctID = 123;
		instance.uniCustomerId = "4534534";
		return instance;
	}

	public String bankName;

	public String cardNo;

	public String remitExpiryDate;

	public String mobileNo;
	public String merOrderId;
	public int acctID;

	public String uniCustomerId;
}
