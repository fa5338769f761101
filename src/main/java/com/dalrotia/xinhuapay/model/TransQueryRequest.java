/*
 * Transaction query request that filters by order ID, begin and end dates, account ID and
 * transaction status.
 */
package com.dalrotia.xinhuapay.model;

/**
 * 交易查询请求
 */
public class TransQueryRequest extends BaseRequest {

	public String merOrderId;
	public String beginDate;
	public String endDate;
	/**
	 * 账户ID
	 */
	public int acctID;
	/**
	 * 交易状态
	 */
	public String txnStatus;

}
