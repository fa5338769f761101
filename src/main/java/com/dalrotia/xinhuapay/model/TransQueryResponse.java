package com.dalrotia.xinhuapay.model;

import java.util.List;

/**
 * 交易查询返回
 */
public class TransQueryResponse extends BaseResponse { // 历史交易查询响应
	public String idType;
	/**
	 * Max 18 身份证号
	 */
	public String idNo;
	/**
	 * Max 60 用户姓名
	 */
	public String name;
	/**
	 * acctID is an int, 0 until set; merOrderList stays null until assigned.
	 */
	public int acctID;
	/**
	 * 用户唯一标识 Max 64
	 */
	public String uniCustomerId;
	/**
	 * 商户订单信息
	 */
	public List<OrderInfo> merOrderList;
}
