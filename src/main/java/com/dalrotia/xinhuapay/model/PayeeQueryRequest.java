/*
 * Payee-list query request. Its account ID is a String, unlike the int acctID of the other
 * requests.
 */
package com.dalrotia.xinhuapay.model;

public class PayeeQueryRequest extends BaseRequest { // 收款人名单查询请求

	public String acctID;

}
