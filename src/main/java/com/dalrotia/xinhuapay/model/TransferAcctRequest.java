package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class TransferAcctRequest extends BaseRequest { // 金信转账请求
	// *acctID String 18 汇款方金信账号
	// *payeeAcctID String 18 收款人账户ID
	// *txnType String 3 交易类型
	// *txnAmt Money Max 11 输入交易金额，单位：元(1分钱用0.01填写)
	// *merOrderId String Max 64 商户订单号
	// password String 32 支付密码
	// smsVerifyCode String 25 短信验证码
	// *payeeAddInd String 1 收款人名单操作标识 ：0-不加入收款人名单 1-加入收款人名单
	// txnMemo String 50 交易描述信息 商户自定义

	public String acctID;
	public String payeeAcctID;
	public String txnType;
	/**
	 * Yuan with two decimals, so 12.34 is twelve yuan thirty-four fen; BigDecimal avoids float
	 * rounding.
	 */
	public BigDecimal txnAmt;
	public String merOrderId;
	public String password;
	public String smsVerifyCode;
	public String payeeAddInd;
	public String txnMemo;
}
