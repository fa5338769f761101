/*
 * Holds one insured person's personal, contact and address data as plain string fields. There are
 * exactly two shared static instances, and the private constructor stops any others being made.
 * InsuredInfoChangePreview reads getInstance as the old values and getInstanceNew as the edited
 * values it displays and submits. Nothing in this class resets either instance, so a value stays
 * until a setter overwrites it.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import java.io.Serializable;

public class InsuredInfo implements Serializable {

	private String birthday;

	private String relationToAppnt; //与投保人关系

	private String sequenceNo; //被保险人序号
	
	private String customerNo;

	/**
	 * The preview's submit sends its own contNo field, not this one.
	 */
	private String contNo;
	
	private String insName;
	
	private String gender;
	
	private String credType;
	
	private String credNo;

	private String nationality;
	
	private String mobile;

	/**
	 * Sent on submit under the key "companyPhone".
	 */
	private String fixedTel;
	
	/**
	 * Sent on submit under the key "homePhone".
	 */
	private String homeTel;
	
	/**
	 * Shown on the preview page, but not included in the submit map.
	 */
	private String fax;
	
	private String zipCode;
	
	private String email;
	
	private String workAddr;

	/**
	 * province, city and district hold codes, sent as provinceCode, cityCode and countyCode. The
	 * matching *Name fields hold the display text that the preview shows.
	 */
	private String province;
	private String city;
	private String provinceName;
	private String cityName;
	private String district;
	private String street;
	private String districtName;

	private String postalAddress;
	
	
	/**
	 * The unedited values that the preview shows in its old column.
	 */
	private static InsuredInfo currentInstance = new InsuredInfo();
	/**
	 * The edited values. The preview shows these in its new column and submitChange reads them all
	 * from here.
	 */
	private static InsuredInfo newInstance = new InsuredInfo();

	
	/**
	 * Being private, this constructor limits the class to the two static instances above.
	 */
	private InsuredInfo() {
		
	}

	public static InsuredInfo getInstance() {
		return currentInstance;
	}
	public static InsuredInfo getInstanceNew() {
		return newInstance;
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

	public String getCredNo() {
		return credNo;
	}

	public String getCredType() {
		return credType;
	}

	/**
	 * The accessor spells it NO in capitals although the field is customerNo, and submitChange
	 * sends the value as insName's companion key "insNo".
	 */
	public String getCustomerNO() {
		return customerNo;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getEmail() {
		return email;
	}

	public String getFax() {
		return fax;
	}

	public String getFixedTel() {
		return fixedTel;
	}

	public String getGender() {
		return gender;
	}

	public String getHomeTel() {
		return homeTel;
	}

	public String getInsName() {
		return insName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNationality() {
		return nationality;
	}

	public String getPostalAddress() {
		return postalAddress;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getRelationToAppnt() {
		return relationToAppnt;
	}

	public String getSequenceNo() {
		return sequenceNo;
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

	public void setCredNo(String credNo) {
		this.credNo = credNo;
	}

	public void setCredType(String credType) {
		this.credType = credType;
	}

	/**
	 * Callers must use this capitalised spelling. The value ends up in the submit map under
	 * "insNo".
	 */
	public void setCustomerNO(String customerNO) {
		this.customerNo = customerNO;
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

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setFixedTel(String fixedTel) {
		this.fixedTel = fixedTel;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	public void setInsName(String insName) {
		this.insName = insName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setPostalAddress(String postalAddress) {
		this.postalAddress = postalAddress;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}


	public void setRelationToAppnt(String relationToAppnt) {
		this.relationToAppnt = relationToAppnt;
	}


	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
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
