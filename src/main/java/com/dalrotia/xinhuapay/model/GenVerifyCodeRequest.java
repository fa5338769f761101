/*
 * Request that asks for an SMS verification code for a named service.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class GenVerifyCodeRequest extends BaseRequest {
		
	public String serviceName;
	/**
	 * As an int, an omitted acctID reads as 0.
	 */
	public int acctID;		// acctID与其他字段二选一
	public String mobileNo;// acctID或者mobileNo必填
	public BigDecimal txnAmt; // 当serviceName为PayBank时可以为null
	public String txnType;
	public String merOrderId; // 可填可不填
	
	public String name;
	public String idType;
	public String idNo;
	public String cardNo;
	
}
