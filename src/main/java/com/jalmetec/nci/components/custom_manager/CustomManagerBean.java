/*
 * Serializable holder for one account manager: fastjson fills it from ManagerInfos, the activity
 * receives lists of it as an intent extra, and the adapter reads it for each row.
 */
package com.jalmetec.nci.components.custom_manager;

import java.io.Serializable;

public class CustomManagerBean implements Serializable{

	private String userName;

	private String salesmanNo;

	private String salesmanMobile;

	/**
	 * The adapter shows one icon for "1" and the other icon for any other value.
	 */
	private String salesmanSex;

	public String getSalesmanMobile() {
		return salesmanMobile;
	}

	public String getSalesmanNo() {
		return salesmanNo;
	}

	public String getSalesmanSex() {
		return salesmanSex;
	}

	public String getUserName() {
		return userName;
	}

	public void setSalesmanMobile(String mobile) {
		this.salesmanMobile = mobile;
	}

	public void setSalesmanNo(String no) {
		this.salesmanNo = no;
	}

	public void setSalesmanSex(String sex) {
		this.salesmanSex = sex;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	@Override
	public String toString() {
		return "CustomManagerBean [userName=" + userName + ", salesmanNo="
				+ salesmanNo + ", salesmanMobile=" + salesmanMobile
				+ ", salesmanSex=" + salesmanSex + "]";
	}
	
	
}
