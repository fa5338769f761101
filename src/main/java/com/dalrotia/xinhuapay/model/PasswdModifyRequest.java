/*
 * Request that changes an account password from old to new.
 */
package com.dalrotia.xinhuapay.model;

public class PasswdModifyRequest extends BaseRequest {

	public int acctID;
	public String oldPassword;
	public String newPassword;
}
