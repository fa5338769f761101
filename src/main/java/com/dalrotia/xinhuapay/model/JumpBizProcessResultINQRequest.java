/*
 * Request that asks the result of a business step done after a jump. It has no no-argument
 * constructor, so instances come from the two constructors, which differ only in whether name is
 * set.
 */
package com.dalrotia.xinhuapay.model;

public class JumpBizProcessResultINQRequest extends BaseRequest {

	public String name;		// bizType==L200/B101时送
	public String cardNo; 
	public String accreditId; 
	public String channelId; 
	public String bizType; 
	
	/**
	 * Leaves name null.
	 */
	public JumpBizProcessResultINQRequest(
			String cardNo, String accreditId, 
			String channelId, String bizType) {
		super();
		this.cardNo = cardNo;
		this.accreditId = accreditId;
		this.channelId = channelId;
		this.bizType = bizType;
	}
	/**
	 * Also sets name.
	 */
	public JumpBizProcessResultINQRequest(String name, String cardNo, 
			String accreditId, String channelId, String bizType) {
		super();
		this.name = name;
		this.cardNo = cardNo;
		this.accreditId = accreditId;
		this.channelId = channelId;
		this.bizType = bizType;
	}
	
	
	
}
