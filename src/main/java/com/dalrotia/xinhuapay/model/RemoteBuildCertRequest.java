/*
 * Request to build a remote mobile certificate, carrying identity, new password, card, mobile,
 * order and channel data. The three constructors fill it fully, fully except the SMS code, or not
 * at all.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

public class RemoteBuildCertRequest extends BaseRequest implements Serializable { // 远程建移动证书请求
	/**
	 * Leaves smsVerifyCode null. Every parameter is a String, so swapping two arguments still
	 * compiles and puts values into the wrong fields.
	 */
	public RemoteBuildCertRequest(String idType, String idNo, String name,
			String newPassword, String cardNo, String mobileNo, String cvv2,
			String cardExpireDate, String uniCustomerId, String merOrderId,
			String bizProcessType, String accreditId, String channelId) {
		super();
		this.idType = idType;
		this.idNo = idNo;
		this.name = name;
		this.newPassword = newPassword;
		this.cardNo = cardNo;
		this.mobileNo = mobileNo;
		this.cvv2 = cvv2;
		this.cardExpireDate = cardExpireDate;
		this.uniCustomerId = uniCustomerId;
		this.merOrderId = merOrderId;
		this.bizProcessType = bizProcessType;
		this.accreditId = accreditId;
		this.channelId = channelId;

	}

	/**
	 * Same as the thirteen-argument form, except smsVerifyCode is the fifth argument, between
	 * newPassword and cardNo. Moving a call between the two forms shifts every later argument by
	 * one.
	 */
	public RemoteBuildCertRequest(String idType, String idNo, String name,
			String newPassword, String smsVerifyCode, String cardNo,
			String mobileNo, String cvv2, String cardExpireDate,
			String uniCustomerId, String merOrderId, String bizProcessType,
			String accreditId, String channelId) {
		super();
		this.idType = idType;
		this.idNo = idNo;
		this.name = name;
		this.newPassword = newPassword;
		this.smsVerifyCode = smsVerifyCode;
		this.cardNo = cardNo;
		this.mobileNo = mobileNo;
		this.cvv2 = cvv2;
		this.cardExpireDate = cardExpireDate;
		this.uniCustomerId = uniCustomerId;
		this.merOrderId = merOrderId;
		this.bizProcessType = bizProcessType;
		this.accreditId = accreditId;
		this.channelId = channelId;
	}

	/**
	 * Leaves every field null, for callers that assign the public fields directly.
	 */
	public RemoteBuildCertRequest() {
		super();
	}

	public String idType;

	public String idNo;

	public String name;// 身份信息

	public String newPassword;

	public String smsVerifyCode;
	public String cardNo;
	public String mobileNo;
	public String cvv2;
	public String cardExpireDate;
	public String uniCustomerId;// 用户唯一标识
	public String merOrderId;
	public String bizProcessType;
	public String accreditId;
	public String channelId;

	/**
	 * Static, so one value is shared by every instance, and no constructor sets it. Writing it
	 * through one request changes what every other request sees.
	 */
	public static String staticUniCustomerId;
}
