/*
 * Response to building a remote certificate, with the same identity, certificate and account
 * fields as RemoteBuildCertResponse minus cardNo1, bankName and bankPath. sample() returns a fixed
 * instance.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class RemoteCertResponse extends BaseResponse { // 远程建证书响应

	public static RemoteCertResponse sample() {
		RemoteCertResponse instance = new RemoteCertResponse();
		instance.head = sample1();
		instance.idNo = "34534534";
		instance.name = "王小华";
		instance.cardNo = "3453453";
		instance.mobileNo = "1564654534";
		instance.blockcode = "e4534543";
		instance.remoteCerDate = "20140307";
		instance.otcCerDate = "20140823";
		instance.remitUse = "35345";
		instance.acctID = 123;
		instance.uniCustomerId = "345345";
		return instance;
	}

	public String idType;
	public String idNo;
	public String name;
	public BigDecimal balance;
	public String cardNo;
	public String mobileNo;
	/**
	 * Spelled blockcode here but blockCode in RemoteBuildCertResponse, so code copying values
	 * between the two must map this field by hand.
	 */
	public String blockcode;
	public String remoteCerStatus;
	public String remoteCerDate;
	public String otcCerStatus;
	public String otcCerDate;
	public String remitUse;
	public String remitConfirmFlag;
	public int acctID;
	public String uniCustomerId;
}
