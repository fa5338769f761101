/*
 * Holds one row of the a2 history list, the rpul array, as strings. fastjson fills it through the
 * setters, so the keys feeName, money, moneyTypeName, payDate and unitCount fill the fields of the
 * same names. A missing key leaves its field null, which then shows as a null value.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

public class AccountFeeItem {

	/**
	 * 管理费类型
	 */
	private String feeName;
	/**
	 * 本次金额变动
	 */
	private String money;
	/**
	 * 金额类型
	 */
	private String moneyTypeName;
	/**
	 * 日期
	 */
	private String payDate;
	/**
	 * 本次单位变动
	 */
	private String unitCount;

	public String getFeeName() {
		return feeName;
	}

	public String getMoney() {
		return money;
	}

	public String getMoneyTypeName() {
		return moneyTypeName;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getUnitCount() {
		return unitCount;
	}

	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setMoneyTypeName(String moneyTypeName) {
		this.moneyTypeName = moneyTypeName;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setUnitCount(String unitCount) {
		this.unitCount = unitCount;
	}

}
