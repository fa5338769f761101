/*
 * Consumption payment request carrying the order, merchant, amount and card restrictions, plus the
 * payer's password or SMS verification code.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付服务
 */
public class PaymentServiceRequest extends BaseRequest implements Serializable { // 消费交易请求

	public String merOrderId;
	public String merName;// 商户名称
	/**
	 * Preset to D01 on every new instance. A caller must overwrite it to send any other
	 * transaction type.
	 */
	public String txnType = "D01";// 交易类型
	/**
	 * An int, so an account that was never set is sent as 0.
	 */
	public int acctID;// 账户ID

	public BigDecimal txnAmt;// 输入交易金额，单位：元(1分钱用0.01填写)
	public String merSysTime;// 商户系统日期时间
	public String merchantId;
	public String productType;// 商品类型
	public String productDesc;// 商品描述
	public String ownerOnlyInd;// 是否只允许用本人卡
	public String debitOnlyInd;// 是否只允许用借记卡
	public String paymentMethod;
	public String paymentChannel;
	public String cardNo;
	public String txnMemo;
	public String password;
	public String smsVerifyCode;// 短信验证码

}
