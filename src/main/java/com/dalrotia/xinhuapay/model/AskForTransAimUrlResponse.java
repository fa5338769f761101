/*
 * Response saying whether a jump to another page is needed, how to jump, and the target URL with
 * its accompanying ids.
 */
package com.dalrotia.xinhuapay.model;

public class AskForTransAimUrlResponse extends BaseResponse {

	public String isNeedJump; /** Y/N  是否需要跳转*/
	public String jumpType; /** REDIRECT-重定向 FORWARD-转发 */
	public String aimUrl;
	public String accreditId;
	public String channelId;
	
	/**
	 * Example with isNeedJump "Y", a fixed aimUrl and empty accreditId and channelId; jumpType
	 * stays null.
	 */
	public static AskForTransAimUrlResponse sample(){
		AskForTransAimUrlResponse r = new AskForTransAimUrlResponse();
		r.head = sample1();
		r.isNeedJump="Y";
		r.aimUrl="https://ibsbjstar.ccb.com.cn/app/ccbMain?CCB_IBSVersion=V5&MERCHANTID=1234567890&POSID=000000000&BRANCHID=310000000&AUTHID=A00001&CURCODE=01&TXCODE=520105&OTHER1=0&REMARK1=&REMARK2=&MAC=6c0cea138f39d18a702427b14ea4a9c6";
		r.accreditId = "";
		r.channelId="";
		return r;
	}
}
