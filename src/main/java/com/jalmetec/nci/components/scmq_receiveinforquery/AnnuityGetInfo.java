/*
 * Holds one received payment from the expiry query as four strings: date, form, item and amount.
 * ExpiryQueryCallback fills a list of these from JSON, and RecQueFragment.showGetInfos reads them
 * back into boxes.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

/**
 * 领取信息
 */
public class AnnuityGetInfo{
	/**
	 * 领取日期
	 */
	private String date;
	/**
	 * 领取形式
	 */
	private String channel;
	/**
	 * 领取项目
	 */
	private String dutyKind;
	/**
	 * 领取金额
	 */
	private String money;
	
	public AnnuityGetInfo(){
		
	}

	public String getGetChannel() {
		return channel;
	}

	public String getGetDate() {
		return date;
	}

	public String getGetDutyKind() {
		return dutyKind;
	}

	public String getGetMoney() {
		return money;
	}

	/**
	 * JSON mapping through setters sees the property names getChannel, getDate, getDutyKind and
	 * getMoney, so those are the keys that fill these fields.
	 */
	public void setGetChannel(String channel) {
		this.channel = channel;
	}

	public void setGetDate(String date) {
		this.date = date;
	}

	public void setGetDutyKind(String dutyKind) {
		this.dutyKind = dutyKind;
	}

	public void setGetMoney(String money) {
		this.money = money;
	}

	
	
}
