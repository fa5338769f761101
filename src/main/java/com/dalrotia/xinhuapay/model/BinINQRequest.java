/*
 * Request that looks up a card by number for a given business type.
 */
package com.dalrotia.xinhuapay.model;

public class BinINQRequest extends BaseRequest {

	public String cardNo;
	public String bizType;
}
