/*
 * Response to an account status lookup by identity, reporting the remote and on-site certification
 * states and the account it found.
 */
package com.dalrotia.xinhuapay.model;

public class AcctStatusINQByPIDResponse extends BaseResponse {

	public String idType;
	public String idNo;
	public String name;
	public String remoteCerStatus; /**H-远程认证、C-现场认证 M认证中 rC认证失败 */
	public String otcCerStatus; /** H-定时完成、C-未定时 M 定时中 rC 定时失败 */
	public String statusFlag;
	public int acctID;
	public String uniCustomerId;
	
	
	/**
	 * Example response with a header from sample1; statusFlag stays null and acctID stays 0.
	 */
	public static AcctStatusINQByPIDResponse sample(){
		AcctStatusINQByPIDResponse r = new 	AcctStatusINQByPIDResponse();
		r.head =sample1();
		r.idType="借记卡";
		r.idNo="787384234";
		r.name="张三";
		r.remoteCerStatus="o";
		r.otcCerStatus = "o";
		r.uniCustomerId = "23423423423";
		return  r;
	}
}
