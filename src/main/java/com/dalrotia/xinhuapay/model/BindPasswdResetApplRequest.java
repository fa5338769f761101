/*
 * Request that starts a password reset from the holder's identity.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;

public class BindPasswdResetApplRequest extends BaseRequest implements Serializable {

	public String idType;
	public String idNo;
	public String name;
	/**
	 * Integer rather than int, so it can stay null when omitted.
	 */
	public Integer acctID;		// 可填可不填
	
}
