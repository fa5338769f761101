/*
 * Holds eight profile strings in one shared, mutable object that is created on the first
 * getInstance and kept for the life of the process. Each field stays null until its setter runs
 * and keeps its value until it is set again, so a later query overwrites the fields one by one.
 */
package com.jalmetec.nci.components.sz_set;

/**
 * The signed-in customer's profile as personInfoQuery last returned it. Setting_PersonalInfo fills
 * it and Setting_PersonalInfoModify prefills its form from it.
 */
public class PersonalInfo {

	private static PersonalInfo instance;

	/**
	 * All eight are plain strings with no checks; a setter stores null or empty values as given.
	 */
	private String address, email, mobile, nickName, place, telPhone, userName, zipCode;

	/**
	 * synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized PersonalInfo getInstance() {
		if (instance == null) {
			instance = new PersonalInfo();
		}
		return instance;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getTelPhone() {
		return telPhone;
	}

	public void setTelPhone(String telPhone) {
		this.telPhone = telPhone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	@Override
	public String toString() {
		// Fields that are null print as "null".
		return "PersonalInfo [userName=" + userName + ", nickName=" + nickName + ", email=" + email
				+ ", place=" + place + ", address=" + address + ", zipCode=" + zipCode
				+ ", mobile=" + mobile + ", telPhone=" + telPhone + "]";
	}
}
