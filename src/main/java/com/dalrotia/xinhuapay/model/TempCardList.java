package com.dalrotia.xinhuapay.model;

public class TempCardList {
	/**
	 * cardList参数 cardNo String 20 绑定卡卡号
	 * cardType String 1 银行卡类型 1-借记卡 0-信用卡
	 * contractQpInd String 1 快捷支付签约标识 N-未签约 Y-已签约
	 * contractAgInd String 1 协议支付签约标识 N-未签约 Y-已签约
	 * defaultInd String 1 默认卡标识 N-非默认卡 Y-默认卡
	 */

	public String cardNo;
	public String cardType;
	public String contractQpInd;
	public String contractAgInd;
	public String defaultInd;

	/**
	 * Arguments follow field order: cardNo, cardType, contractQpInd, contractAgInd, defaultInd;
	 * all are Strings, so a swap still compiles.
	 */
	public TempCardList(String cardNo, String cardType, String contractQpInd,
			String contractAgInd, String defaultInd) {
		super();
		this.cardNo = cardNo;
		this.cardType = cardType;
		this.contractQpInd = contractQpInd;
		this.contractAgInd = contractAgInd;
		this.defaultInd = defaultInd;
	}

	public TempCardList() {
		super();
	}

}
