/*
 * Payee-list query response holding one payee's mobile number, name and account ID.
 */
package com.dalrotia.xinhuapay.model;

/**
 * 收款人名单查询
 */
public class PayeeQueryResponse extends BaseResponse { // 收款人名单查询响应

	public String payeeMobileNo;// 收款方手机号
	public String payeeName;
	public String payeeAcctID;// 收款人账户号

}
