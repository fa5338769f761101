/*
 * Spinner option holder with a display name and codes; getPcode and setPcode access parentCode,
 * which the form's init methods fill with each option's code.
 */
package com.jalmetec.nci.components.wsba_netreport;

public class OptionItem {
	private String code;
	private String name;
	private String parentCode;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPcode() {
		return parentCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPcode(String parentCode) {
		this.parentCode = parentCode;
	}

}
