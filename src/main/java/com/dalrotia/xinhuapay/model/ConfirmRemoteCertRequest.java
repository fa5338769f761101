/*
 * Request that confirms remote certification by card, remitted amount and SMS code.
 */
package com.dalrotia.xinhuapay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ConfirmRemoteCertRequest extends BaseRequest implements Serializable {

	public String cardNo;
	public BigDecimal remitAmt;
	public String smsVerifyCode;
	public String merOrderId;
	public int acctID;

}
