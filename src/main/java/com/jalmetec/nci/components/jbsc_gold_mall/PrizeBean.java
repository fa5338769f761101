/*
 * Holds one prize as fastjson parses it from server replies, for the exchange list, the luck-draw
 * pages and the seckill banner. Every field is a String kept as sent. The six-argument constructor
 * fills only the list fields, so prizeType, isExchange and userPrizeId stay null until their
 * setters run.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

public class PrizeBean {

	private String prizeId;
	private String prizeName;
	/**
	 * The count left, as text; ExchangePrizeAdapter shows it between a fixed prefix and a fixed
	 * suffix.
	 */
	private String remainingNum;
	/**
	 * May be null, in which case ExchangePrizeAdapter skips loading an image.
	 */
	private String pictureUrl;
	/**
	 * The gold price, as text; ExchangePrizeAdapter appends a fixed suffix, and no shown code
	 * parses it as a number.
	 */
	private String goldNum;
	private String exchangeTime;
	
	private String prizeType;
	/**
	 * "0" not yet claimed, "1" claimed (MyPrizeDetail).
	 */
	private String isExchange;
	private String userPrizeId;
	
	/**
	 * fastjson uses this constructor: it builds the bean empty and fills it through setters by
	 * property name.
	 */
	public PrizeBean() {

	}
	
	/**
	 * Sets six of the nine fields and leaves prizeType, isExchange and userPrizeId null.
	 */
	public PrizeBean(String prizeId, String prizeName, String remainingNum,
			String pictureUrl, String goldNum, String exchangeTime) {
		super();
		this.prizeId = prizeId;
		this.prizeName = prizeName;
		this.remainingNum = remainingNum;
		this.pictureUrl = pictureUrl;
		this.goldNum = goldNum;
		this.exchangeTime = exchangeTime;
	}

	public String getExchangeTime() {
		return exchangeTime;
	}

	public String getIsExchange() {
		return isExchange;
	}

	public String getUserPrizeId() {
		return userPrizeId;
	}

	public void setIsExchange(String isExchange) {
		this.isExchange = isExchange;
	}

	public void setUserPrizeId(String userPrizeId) {
		this.userPrizeId = userPrizeId;
	}

	public String getGoldNum() {
		return goldNum;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public String getPrizeId() {
		return prizeId;
	}

	public String getPrizeName() {
		return prizeName;
	}
	
	public String getPrizeType() {
		return prizeType;
	}

	public String getRemainingNum() {
		return remainingNum;
	}

	public void setExchangeTime(String exchangeTime) {
		this.exchangeTime = exchangeTime;
	}

	public void setGoldNum(String goldNum) {
		this.goldNum = goldNum;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}

	public void setRemainingNum(String remainingNum) {
		this.remainingNum = remainingNum;
	}

}
