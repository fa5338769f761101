/*
 * Response to the overall info query by app ID. It carries identity, certificate, remittance and
 * account data, the session token and session MAC, and the bound cards as TempCardList entries.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TotalInfoQueryByAppidResponse extends BaseResponse { // 总体信息统一查询响应
	/**
	 * Sets cardList to an empty list rather than null, so callers that iterate it get zero cards.
	 * balance, acctID and the certificate fields are left at their defaults.
	 */
	public static TotalInfoQueryByAppidResponse sample() {
		TotalInfoQueryByAppidResponse instance = new TotalInfoQueryByAppidResponse();
		instance.head = sample1();
		instance.idNo = "776575645";
		instance.name = "王小华";
		instance.mobileNo = "13900000000";
		instance.email = "someone@mail.example";
		instance.cardList = new ArrayList<TempCardList>();
		return instance;
	}

	public String idType;
	public String idNo;
	public String name;
	public BigDecimal balance;
	public String mobileNo;
	public String remoteCerDate;
	public String remoteCerStatus;
	public String otcCerStatus;
	public String otcCerDate;
	public String remitUse;
	public String cardNo;
	public String remitConfirmFlag;
	public String blockcode;
	public String email;
	public int acctID;
	public String uniCustomerId;
	public String sessionToken;
	public List<TempCardList> cardList;
	public String sessionMAC;
}
