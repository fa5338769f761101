/*
 * Holds one row of the a1 history list as strings. fastjson matches JSON keys to setter names, not
 * field names. A key getGLType therefore reaches setGetGLType and is stored in feeType, and
 * inceptContValue fills accountBalance. AccQueHisCallback reads the values back through the
 * matching getters.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

public class AccountBalanceItem {
	/**
	 * 日期
	 */
	private String balanceDate;
	/**
	 * 结算利率
	 */
	private String balanceRate;
	/**
	 * 管理费类型
	 */
	private String feeType;
	/**
	 * 账户金额变动
	 */
	private String accountChange;
	/**
	 * 金额类型
	 */
	private String moneyType;
	/**
	 * 账户金额
	 */
	private String accountBalance;

	public String getBalanceDate() {
		return balanceDate;
	}

	public String getBalanceRate() {
		return balanceRate;
	}

	public String getGetGLType() {
		return feeType;
	}

	public String getGetMoney() {
		return accountChange;
	}

	public String getGetType() {
		return moneyType;
	}

	public String getInceptContValue() {
		return accountBalance;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public void setBalanceRate(String balanceRate) {
		this.balanceRate = balanceRate;
	}

	public void setGetGLType(String feeType) {
		this.feeType = feeType;
	}

	public void setGetMoney(String accountChange) {
		this.accountChange = accountChange;
	}

	public void setGetType(String moneyType) {
		this.moneyType = moneyType;
	}

	public void setInceptContValue(String accountBalance) {
		this.accountBalance = accountBalance;
	}

}
