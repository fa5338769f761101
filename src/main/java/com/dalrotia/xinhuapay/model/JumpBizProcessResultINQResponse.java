package com.dalrotia.xinhuapay.model;

/**
 * The result is one JSON string, not an object; a missing key counts as N.
 */
public class JumpBizProcessResultINQResponse extends BaseResponse {

	public String jumpBizProcessResult;	// { "OtcCerStatus":"H|M|C|rC|N",
									// "RemoteCerStatus":"H|M|C|rC|i|N"}
	/*
	 * @OtcCerStatus
	 *		该字段不存在时，为N，不参与业务判断。 
	 *		该字段存在时，值为H-定时完成、M 定时中 C 未定时 rC 定时失败
 	 *
	 * @RemoteCerStatus
	 *		该字段不存在时，为N，不参与业务判断。 
	 * 		该字段存在时，值为H-远程认证、M认证中C现场认证rC认证失败i不是自己的卡
	 */

}
