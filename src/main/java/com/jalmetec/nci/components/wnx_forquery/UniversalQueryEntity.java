/*
 * Bean for one risk's account figures, filled by fastjson through its setters from the MainRisk
 * object or from each AdditioRisks element, so JSON keys must match the property names. Every
 * value, amounts and dates included, is kept as the string received.
 */
package com.jalmetec.nci.components.wnx_forquery;

import java.io.Serializable;

public class UniversalQueryEntity implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable while the field set stays the same.
	 */
	private static final long serialVersionUID = 1L;
	private String accType;
	private String accountBalance;
	private String canGetMoney;
	private String frozenMoney;
	private String lastMakeDate;
	/**
	 * riskCode and isMainRisk are parsed and printed by toString, but QueryResultCallback copies
	 * only the other nine fields into its display map.
	 */
	private String riskCode;
	private String sumPaym;
	private String sumPrem;
	private String updateDate;
	private String riskName;
	private String isMainRisk;
	// 账户类型
	public String getAccType() {
		return accType;
	}

	public String getAccountBalance() {
		return accountBalance;
	}

	public String getCanGetMoney() {
		return canGetMoney;
	}

	public String getFrozenMoney() {
		return frozenMoney;
	}

	/**
	 * Returned as sent; the display picks the main block from the MainRisk key, not from this
	 * value.
	 */
	public String getIsMainRisk() {
		return isMainRisk;
	}

	public String getLastMakeDate() {
		return lastMakeDate;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public String getRiskName() {
		return riskName;
	}

	public String getSumPaym() {
		return sumPaym;
	}

	public String getSumPrem() {
		return sumPrem;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}

	public void setCanGetMoney(String canGetMoney) {
		this.canGetMoney = canGetMoney;
	}

	public void setFrozenMoney(String frozenMoney) {
		this.frozenMoney = frozenMoney;
	}

	public void setIsMainRisk(String isMainRisk) {
		this.isMainRisk = isMainRisk;
	}

	public void setLastMakeDate(String lastMakeDate) {
		this.lastMakeDate = lastMakeDate;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public void setSumPaym(String sumPaym) {
		this.sumPaym = sumPaym;
	}

	public void setSumPrem(String sumPrem) {
		this.sumPrem = sumPrem;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Lists all eleven fields, nulls included, for logging.
	 */
	@Override
	public String toString() {
		return "UniversalQueryEntity [accType=" + accType + ", accountBalance="
				+ accountBalance + ", canGetMoney=" + canGetMoney
				+ ", frozenMoney=" + frozenMoney + ", lastMakeDate="
				+ lastMakeDate + ", riskCode=" + riskCode + ", sumPaym="
				+ sumPaym + ", sumPrem=" + sumPrem + ", updateDate="
				+ updateDate + ", riskName=" + riskName + ", isMainRisk="
				+ isMainRisk + "]";
	}



}
