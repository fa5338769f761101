/*
 * Holds one row of the a3 history list, the interest array, as strings. fastjson fills it through
 * the setters, so the keys accBala, date, money, moneyType and rate fill the fields of the same
 * names. AccQueHisCallback copies them into a map for display.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

public class AccountInterestItem {
	/**
	 * 日期
	 */
	private String date;
	/**
	 * 金额变动
	 */
	private String money;
	/**
	 * 累积利率
	 */
	private String rate;
	/**
	 * 账户金额
	 */
	private String accBala;
	/**
	 * 金额类型
	 */
	private String moneyType;

	public String getAccBala() {
		return accBala;
	}

	public String getDate() {
		return date;
	}

	public String getMoney() {
		return money;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public String getRate() {
		return rate;
	}

	public void setAccBala(String accBala) {
		this.accBala = accBala;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

}
