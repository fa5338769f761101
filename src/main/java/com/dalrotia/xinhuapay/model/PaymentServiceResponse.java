/*
 * Response to a consumption payment that echoes the order and merchant and reports the result, the
 * card and balance parts of the payment, and the remaining balance. sample() builds a fixed
 * instance.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class PaymentServiceResponse extends BaseResponse { // 消费交易响应
	/**
	 * The header comes from the inherited sample1(). txnAmt, cardPaidAMT, balPaidAMT, balance and
	 * idType are not set here, so they stay null in the returned instance.
	 */
	public static PaymentServiceResponse sample() {
		PaymentServiceResponse instance = new PaymentServiceResponse();
		instance.head = sample1();

		instance.idNo = "34534534";
		instance.name = "张三丰";
		instance.merOrderId = "4353453";
		instance.orderExpTime = "201410101509";
		instance.merchantId = "34534534";
		instance.merSysTime = "201408011550";
		instance.txnType = "c45435";
		instance.txnResult = "ok";
		instance.txnReason = "很好的";
		instance.paymentTime = "201410011530";
		instance.paymentMethod = "42342";
		instance.paymentChannel = "Cahnne";
		instance.cardNo = "3534534";
		instance.acctID = 123;
		instance.uniCustomerId = "xinhua123";

		return instance;
	}

	public String idNo;

	public String name;// 姓名
	public String merOrderId;// 商户订单号
	public String orderExpTime;
	public String merchantId;

	public String merSysTime;// 商户系统日期时间
	public String txnType;// 交易类型
	public String txnResult;// 交易结果标志
	public String txnReason;// 交易结果信息
	public String paymentTime;

	public String paymentMethod;
	public String paymentChannel;
	public BigDecimal txnAmt;// 交易金额
	public String cardNo;

	/**
	 * The card-paid and balance-paid parts of the payment, as BigDecimal. This class enforces no
	 * relation between them and txnAmt.
	 */
	public BigDecimal cardPaidAMT;
	public BigDecimal balPaidAMT;

	public BigDecimal balance;

	public int acctID;
	public String uniCustomerId;

	public String idType;
}
