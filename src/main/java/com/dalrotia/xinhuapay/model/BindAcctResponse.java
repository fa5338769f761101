/*
 * Response to account binding, giving the holder's identity, certification states and dates,
 * balance, card and small-remittance details.
 */
package com.dalrotia.xinhuapay.model;

import java.math.BigDecimal;

public class BindAcctResponse extends BaseResponse {

	public String idType;
	public String idNo;
	public String name;
	public String blockcode;
	public String remoteCerStatus;/**H-远程认证、C-现场认证 M认证中 rC认证失败 */
	public String otcCerStatus;/** H-定时完成、C-未定时 M 定时中 rC 定时失败 */
	/**
	 * Amount kept as BigDecimal to stay exact.
	 */
	public BigDecimal balance;
	public String remoteCerDate;
	public String otcCerDate;
	public String cardNo;
	public String remitUse;/** O 加开卡、P 拍照上传、R 加开卡和拍照上传结果  */
	public String remitConfirmFlag;/** 用户是否确认的少额打款  true-已确认  false-未确认 */
	public int acctID;
	public String uniCustomerId;
	
	/**
	 * Example response; idType, both status fields, balance and remitConfirmFlag stay null.
	 */
	public static BindAcctResponse sample(){
		BindAcctResponse r = new BindAcctResponse();
		r.head = sample1();
		r.idNo="123232";
		r.name="zhangsaneng";
		r.blockcode = "hash3434e32";
		r.remoteCerDate = "10240808";
		r.otcCerDate = "20140109";
		r.cardNo = "23423423";
		r.remitUse = "cn";
		r.acctID = 123;
		r.uniCustomerId = "xh";
		return r;
	}

}
