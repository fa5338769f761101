/*
 * Response describing one bank and its card, with Y/N indicators for quick, regular and collection
 * payment on credit and debit cards.
 */
package com.dalrotia.xinhuapay.model;

public class BankListINQGroupResponse extends BaseResponse {

	/**
	 * Spelled cardno in lower case, unlike cardNo in the other models, so its serialized name
	 * differs too.
	 */
	public String cardno;
	public String bankID;
	
	public String bankName;
	public String creditQPInd; /** 信用卡快捷支付 Y支持、N不支持*/
	public String creditCPInd; /** 信用卡常规支付 Y支持、N不支持 
								* 当前认证的cardNo不为空，
								* 本字段为必填字段。同时此卡为信用卡
								*/
	public String creditAGInd; /** 信用卡代收付（不查询时返回N）  */
	public String debiteQPInd; /** 借记卡快捷支付 Y支持、N不支持   */
	public String debiteCPInd; /** 借记卡常规支付 Y支持、N不支持 
									* 当前认证的cardNo不为空，
									* 本字段为必填字段。同时此卡为借记卡
									*/
	public String debiteAGInd; /** 借记卡代收付（不查时返回N）  */
	
	/**
	 * Example filling only the card, bank id and bank name; every indicator field stays null.
	 */
	public static BankListINQGroupResponse sample(){
		BankListINQGroupResponse r = new BankListINQGroupResponse();
		r.head = sample1();
		r.cardno="312312312";
		r.bankID="3423423";
		r.bankName="建设银行";
		return r;
	}
}
