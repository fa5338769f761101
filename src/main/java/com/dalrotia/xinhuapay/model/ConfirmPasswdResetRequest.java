/*
 * Request that confirms a password reset by the remitted amount, card and new password.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ConfirmPasswdResetRequest extends BaseRequest implements Serializable {

	public BigDecimal remitAmt;
	public String cardNo;
	public int acctID;
	public String newPassword;
	public String merOrderId;

}
