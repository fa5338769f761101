/*
 * Holds the policyholder's contract, identity, contact and address fields as plain strings, shared
 * through two static records that any screen can read and write. Nothing here checks or converts
 * values: each setter stores what it gets, null included, and each getter returns null until its
 * field is set. Because both records are static, values stay for the life of the process and every
 * later caller sees them until they are overwritten.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import java.io.Serializable;

/** 
 * 用于投保人基本信息修改的数据存储和交换
 */

public class ApplicantInfo implements Serializable {
	/**
	 * First shared record, returned by getInstance; it is created once when the class loads and is
	 * never replaced here.
	 */
	private static ApplicantInfo instance = new ApplicantInfo();
	/**
	 * Second, separate shared record, returned by getInstanceNew; writing to one record never
	 * changes what the other one returns.
	 */
	private static ApplicantInfo newInstance = new ApplicantInfo();
	private String customerNO; 	
	private String contNo; // 合同号
	private String name; // 姓名
	private String gender; // 性别
	private String birthday; 	// 生日
	private String nationality; // 国籍
	private String credType; // 证件类型
	private String credNo; // 证件号码
	private String mobile; 	// 手机号码
	private String workAddr; // 单位地址
	private String zipCode;	// 邮政编号
	private String email;	// 电子邮箱
	private String contactAddr; // 联系地址
	private String appNo; // 申请单号
	private String appName; // 申请人姓名
	/**
	 * Each address level keeps its ID and its display name in separate fields
	 * (province/provinceName, city/cityName, district/districtName), so setting one never updates
	 * the other and callers must set both.
	 */
	private String province;// 省ID
	private String city; //市ID
	private String district;// 区ID
	private String provinceName;// 省名称
	private String cityName;//市名称
	private String districtName;//区名称
	private String street;//街道名称
	
	/**
	 * Private, so other classes cannot write new ApplicantInfo() and must go through the two
	 * static accessors.
	 */
	private ApplicantInfo() {
	};

	public static ApplicantInfo getInstance() {
		return instance;
	}
	
	public static ApplicantInfo getInstanceNew() {
		return newInstance;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCity() {
		return city;
	}
	
	public String getCityName() {
		return cityName;
	}

	public String getContNo() {
		return contNo;
	}

	public String getContactAddr() {
		return contactAddr;
	}

	public String getCredNo() {
		return credNo;
	}

	public String getCredType() {
		return credType;
	}

	public String getCustomerNO() {
		return customerNO;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrictName(){
		return districtName;
	}
	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getNationality() {
		return nationality;
	}

	public String getProvince() {
		return province;
	}
	public String getProvinceName() {
		return provinceName;
	}

	public String getStreet() {
		return street;
	}

	public String getWorkAddr() {
		return workAddr;
	}

	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Every setter below stores its argument as given, with no trimming, format check or null
	 * check.
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setContactAddr(String contactAddr) {
		this.contactAddr = contactAddr;
	}

	public void setCredNo(String credNo) {
		this.credNo = credNo;
	}

	public void setCredType(String credType) {
		this.credType = credType;
	}

	public void setCustomerNO(String customerNO) {
		this.customerNO = customerNO;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setWorkAddr(String workAddr) {
		this.workAddr = workAddr;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
