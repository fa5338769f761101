package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class TransferAcctResponse extends BaseResponse { // 金信转账响应
	// acctID String 18 汇款方金信账号
	// payeeAcctID String 18 收款人账户ID
	// balance Money Max 11 钱包余额 元为单位
	public String acctID;
	public String payeeAcctID;
	public BigDecimal balance;
}
