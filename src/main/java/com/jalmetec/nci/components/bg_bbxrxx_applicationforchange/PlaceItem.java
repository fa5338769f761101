/*
 * Plain holder for a place entry with a code, a display name and a pcode. PlaceAdapter lists
 * these, and PlaceItemView shows only the name.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

//实体类
public class PlaceItem {

	private String code;
	private String name;
	private String pcode;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPcode() {
		return pcode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}
	
	

}
