/*
 * Response to a remote certification confirmation, giving the holder's identity, card, mobile and
 * certification states and dates.
 */
package com.dalrotia.xinhuapay.model;

public class ConfirmRemoteCertResponse extends BaseResponse{

	public String idType;
	public String idNo;
	public String name;
	public String cardNo;
	public String mobileNo;
	public String remoteCerStatus;	// H 远程认证 , C 现场认证 M 认证中rC 认证失败
	public String otcCerStatus; // H 定时完成 , C 现场认证
	public String remoteCerDate;
	public String otcCerDate;
	public int acctID;
	public String uniCustomerId;
	
	/**
	 * Example response; idType and both status fields stay null.
	 */
	public static ConfirmRemoteCertResponse sample(){
		ConfirmRemoteCertResponse r = new ConfirmRemoteCertResponse();
		
		r.head = sample1();
		r.idNo="34534534";
		r.name="张三丰";
		r.cardNo="54634543";
		r.mobileNo="54645654";
		r.remoteCerDate="20131010";
		r.otcCerDate="20141009";
		r.acctID=123;
		r.uniCustomerId="5464564";
		return r;
	}
}
