/*
 * Overall info query request keyed by account ID, which can be set through the constructor or
 * directly.
 */
package com.dalrotia.xinhuapay.model;

public class TotalInfoQueryRequest extends BaseRequest { // 总体信息统一查询请求
	public TotalInfoQueryRequest(int acctID) {
		super();
		this.acctID = acctID;
	}

	public int acctID;

	public TotalInfoQueryRequest() {
		super();
	}
}
