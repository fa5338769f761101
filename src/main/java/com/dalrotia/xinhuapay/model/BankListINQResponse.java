package com.dalrotia.xinhuapay.model;

import java.util.List;

/**
 * Supported banks; each entry carries its BIN prefixes and support flags.
 */
public class BankListINQResponse extends BaseResponse {

	public List<CardItem> bankSupportList; // 支持银行列表
	
	/**
	 * One bank entry; bankPath is preset to a fixed image address on construction.
	 */
	public static class CardItem{
		public String bankID;
		public String bankName;
		public List<String> binNoList;// 所在银行的BIN号
		public String bankPath="http://img8.nipic.com/20090708/1246691_220346018_1.jpg";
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
		
	}
}
