/*
 * Response to ending a card agreement, returning identity, account and the remaining cards.
 */
package com.dalrotia.xinhuapay.model;

import java.util.ArrayList;
import java.util.List;

public class CardReleaseContractResponse extends BaseResponse {

	public String idType;
	public String idNo;
	public String name;
	public List<CardList> cardList;
	public String uniCustomerId;
	public int acctID;
	
	/**
	 * Example whose cardList is an empty list rather than null.
	 */
	public static CardReleaseContractResponse sample(){
		CardReleaseContractResponse r = new CardReleaseContractResponse();
		r.head= sample1();
		r.idNo="5464564";
		r.name="张三丰";
		r.cardList = new ArrayList<CardList>();
		return r;
	}
}
