/*
 * Request that looks up account status by identity document and name.
 */
package com.dalrotia.xinhuapay.model;

public class AcctStatusINQByPIDRequest extends BaseRequest {

	public String idNo;
	public String idType;
	public String name;
}
