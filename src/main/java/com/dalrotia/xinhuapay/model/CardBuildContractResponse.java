/*
 * Response to setting up a card agreement, returning the holder's identity, account and card list.
 */
package com.dalrotia.xinhuapay.model;

import java.util.List;

public class CardBuildContractResponse extends BaseResponse {

	public String idType;
	public String idNo;
	public String name;
	public List<CardList> cardList;
	public String uniCustomerId;
	public int acctID;
	
	/**
	 * Example response; cardList stays null and acctID stays 0.
	 */
	public static CardBuildContractResponse sample(){
		CardBuildContractResponse r = new CardBuildContractResponse();
		
		r.head = sample1();
		
		r.idNo ="34533242";
		r.name="zhangsane";
		
		return r;
		
	}
}
