/*
 * One card entry inside the card-list responses, combining limits, bank display data, agreement
 * indicators and selection state.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.util.List;

public class CardList implements Serializable {

	public String cardNo;
	public String channelBankTransLimitAmt;
	public String channelBankDayLimitAmt;
	public String cardType;
	public String bankName;
	public List<String> binNoList;// 所在银行的BIN号
	/**
	 * Default image path that every new entry carries unless overwritten.
	 */
	public String bankPath="http://img3.imgtn.bdimg.com/it/u=2133062758,2020873511&fm=23&gp=0.jpg";
	public boolean isBalance;
	public String contractQpInd; /** 信用卡快捷支付Y已建立解约关系 N 未建立解约关系  contractType=N 时无意义 */
	public String contractAgInd;
	public String defaultInd; /** Y本次默认认证卡  N 不是默认认证卡  */
	/**
	 * Starts false, so a new entry is unselected.
	 */
	public boolean select=false;
	public String bizProcessType;
	
	/**
	 * Leaves every field at its default value apart from the two initialised fields.
	 */
	public CardList(){}
	
	/**
	 * Sets five fields; limits, bank data, isBalance and bizProcessType keep their defaults.
	 */
	public CardList(String cardNo, String cardType, String contractQpInd,
			String contractAgInd, String defaultInd) {
		super();
		this.cardNo = cardNo;
		this.cardType = cardType;
		this.contractQpInd = contractQpInd;
		this.contractAgInd = contractAgInd;
		this.defaultInd = defaultInd;
	}
	
}
