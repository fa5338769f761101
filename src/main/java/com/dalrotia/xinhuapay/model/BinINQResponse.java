/*
 * Response to a card lookup, naming the card's bank, the processing type and the Y/N payment
 * indicators.
 */
package com.dalrotia.xinhuapay.model;

public class BinINQResponse extends BaseResponse {

	public String cardNo;
	public String bankID;
	public String bankName;
	
	public String bizProcessType; 	// 处理类型
	public String creditQPInd;		/// { Y-支持; N-不支持 }
	public String creditCPInd;	
	public String creditAGInd;
	public String debiteQPInd;	
	public String debiteCPInd;	
	public String debiteAGInd;	
	
	/**
	 * Example filling only the header, bankID and bankName; cardNo, bizProcessType and the
	 * indicators stay null.
	 */
	public static BinINQResponse sample(){
		BinINQResponse r= new BinINQResponse();
		r.head = sample1();
		r.bankID = "3423423";
		r.bankName = "建设银行";
		return r;
	}

}
