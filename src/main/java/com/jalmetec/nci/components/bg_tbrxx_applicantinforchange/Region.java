/*
 * Plain holder for an administrative region's code, name and parent code, stored as strings; list
 * rows show only the name.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

/** 
 * 行政编码信息类
 */
public class Region {
	private String code; // 行政编码
	private String name; // 行政名称
	private String pcode; // 上级行政编码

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
