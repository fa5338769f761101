/*
 * Request that asks where the caller should be sent next for a business step. It has no
 * no-argument constructor, so every instance comes from one of the three constructors, each of
 * which fills a different subset of the fields.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

public class AskForTransAimUrlRequest extends BaseRequest implements Serializable {

	public String bizType;
	public String cardNo;
	public String idType;
	public String idNo;
	public String name;
	public String mobileNo;
	public int acctID;
	public String password;
	
	/**
	 * Account-based form: sets bizType, cardNo and acctID, leaving password and the identity
	 * fields null.
	 */
	public AskForTransAimUrlRequest(String bizType, String cardNo, int acctID) {
		super();
		this.bizType = bizType;
		this.cardNo = cardNo;
		this.acctID = acctID;
	}
	/**
	 * Same as the three-argument form but also sets password.
	 */
	public AskForTransAimUrlRequest(String bizType, String cardNo, int acctID,
			String password) {
		super();
		this.bizType = bizType;
		this.cardNo = cardNo;
		this.acctID = acctID;
		this.password = password;
	}
	/**
	 * Identity-based form: acctID stays 0 and password stays null.
	 */
	public AskForTransAimUrlRequest(String bizType, String idType,
			String idNo, String name, String cardNo, String mobileNo) {
		super();
		this.bizType = bizType;
		this.idType = idType;
		this.idNo = idNo;
		this.name = name;
		this.cardNo = cardNo;
		this.mobileNo = mobileNo;
	}
	
}
