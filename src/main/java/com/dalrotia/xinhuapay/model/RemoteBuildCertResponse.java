/*
 * Response to building a remote mobile certificate: identity, card and mobile, certificate status
 * and issue dates, remittance flags, bank data and account identifiers. sample() returns a fixed
 * instance.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class RemoteBuildCertResponse extends BaseResponse { // 远程建移动证书响应

	/**
	 * 远程建移动证书响应
	 */
	public static RemoteBuildCertResponse sample() {
		// The header comes from sample1(). idType, balance, remoteCerStatus, otcCerStatus,
		// remitConfirmFlag and bankPath are left null.
		RemoteBuildCertResponse instance = new RemoteBuildCertResponse();
		instance.head = sample1();
		instance.idNo = "23423423";
		instance.name = "王小华";
		instance.cardNo = "56342432";
		instance.mobileNo = "13800000000";
		instance.blockCode = "34543";
		instance.remoteCerDate = "20141001";
		instance.otcCerDate = "20141001";
		instance.bankName = "招商银行";

		instance.cardNo1 = "32432423";
		instance.remitUse = "324242";
		instance.acctID = 123;
		instance.uniCustomerId = "67566";

		return instance;
	}

	public String idType;
	public String idNo;
	public String name;
	public BigDecimal balance;
	public String cardNo;
	public String mobileNo;
	// 区域码
	public String blockCode;
	// 汇款证书是否生效
	public String remoteCerStatus;
	// 移动终端证书办证日
	public String remoteCerDate;
	// OTC证书是否生效
	public String otcCerStatus;
	// OTC 证书办证日
	public String otcCerDate;
	public String remitUse;
	public String remitConfirmFlag;

	public int acctID;

	public String uniCustomerId;

	/**
	 * A second card number kept alongside cardNo. The sample gives it a value different from
	 * cardNo.
	 */
	public String cardNo1;

	public String bankName;
	public String bankPath;
}
