/*
 * Response to a password reset, echoing the holder's identity.
 */
package com.dalrotia.xinhuapay.model;

public class BindPasswdResetResponse extends BaseResponse {

	public String idType;
	public String idNo;
	public String name;
	
}
