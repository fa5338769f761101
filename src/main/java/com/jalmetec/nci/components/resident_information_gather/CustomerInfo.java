/*
 * Holds a customer's tax residence record as strings: names, residence and birthplace address sets
 * (plain and e-prefixed), the reason flags, a reason and a remark. Every field starts as "", and
 * every setter maps null to "", so no getter ever returns null. Callers can compare or join the
 * values without null checks. Because nothing validates the values, codes and names are stored
 * exactly as the caller passes them.
 */
package com.jalmetec.nci.components.resident_information_gather;

/**
 * A customer's tax residency details as the resident pages show and edit them: each value a
 * string, "" when not given. customerIdentity is 1 (only a Chinese tax resident), 2 (only a
 * non-resident) or 3 (both); reasoncode1/2 are "0" when ticked.
 */
public class CustomerInfo {
	/**
	 * Kept as text. The setter does not check it, so a value outside 1–3 is stored as given.
	 */
	private String customerIdentity = "";
	private String surName = "";
	private String ename = "";
	/**
	 * nation and nationCode are set separately, and nothing here keeps the name and the code in
	 * step.
	 */
	private String nation = "";
	private String nationCode = "";
	/**
	 * province, city and district are independent strings; nothing checks that they belong
	 * together.
	 */
	private String province = "";
	private String city = "";
	private String district = "";
	private String postAddress = "";
	/**
	 * A second address set shaped like the one above, with its own name/code pair that is also
	 * unchecked.
	 */
	private String enation = "";
	private String enationCode = "";
	private String eprovince = "";
	private String ecity = "";
	private String edistrict = "";
	private String epostAddress = "";
	/**
	 * The birthplace set follows the same pattern: a nation name and code, three place levels,
	 * then a postal address.
	 */
	private String nativeNation = "";
	private String nativeNationCode = "";
	private String nativeProvince = "";
	private String nativeCity = "";
	private String nativeDistrict = "";
	private String nativePostAddress = "";
	/**
	 * The e-prefixed birthplace set, independent of the plain one above.
	 */
	private String enativeNation = "";
	private String enativeNationCode = "";
	private String enativeProvince = "";
	private String enativeCity = "";
	private String enativeDistrict = "";
	private String enativePostAddress = "";
	/**
	 * Two separate flags, each set on its own; the setter does not restrict either one to "0".
	 */
	private String reasoncode1 = "";
	private String reasoncode2 = "";
	private String reason = "";
	/**
	 * Free text; stored as given apart from the null guard.
	 */
	private String remark = "";

	/**
	 * Returns the stored string directly. The "" default and the setter guard together keep it
	 * non-null.
	 */
	public String getCustomerIdentity() {
		return customerIdentity;
	}

	public String getSurName() {
		return surName;
	}

	public String getEname() {
		return ename;
	}

	public String getNation() {
		return nation;
	}

	public String getNationCode() {
		return nationCode;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getPostAddress() {
		return postAddress;
	}

	public String getEnation() {
		return enation;
	}

	public String getEnationCode() {
		return enationCode;
	}

	public String getEprovince() {
		return eprovince;
	}

	public String getEcity() {
		return ecity;
	}

	public String getEdistrict() {
		return edistrict;
	}

	public String getEpostAddress() {
		return epostAddress;
	}

	public String getNativeNation() {
		return nativeNation;
	}

	public String getNativeNationCode() {
		return nativeNationCode;
	}

	public String getNativeProvince() {
		return nativeProvince;
	}

	public String getNativeCity() {
		return nativeCity;
	}

	public String getNativeDistrict() {
		return nativeDistrict;
	}

	public String getNativePostAddress() {
		return nativePostAddress;
	}

	public String getEnativeNation() {
		return enativeNation;
	}

	public String getEnativeNationCode() {
		return enativeNationCode;
	}

	public String getEnativeProvince() {
		return enativeProvince;
	}

	public String getEnativeCity() {
		return enativeCity;
	}

	public String getEnativeDistrict() {
		return enativeDistrict;
	}

	public String getEnativePostAddress() {
		return enativePostAddress;
	}

	public String getReasoncode1() {
		return reasoncode1;
	}

	public String getReasoncode2() {
		return reasoncode2;
	}

	public String getReason() {
		return reason;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Each setter repeats this null-to-"" guard, which is what keeps the no-null rule. A new field
	 * needs both a "" initialiser and the same guard, or its getter could return null.
	 */
	public void setCustomerIdentity(String customerIdentity) {
		this.customerIdentity = customerIdentity == null ? "" : customerIdentity;
	}

	public void setSurName(String surName) {
		this.surName = surName == null ? "" : surName;
	}

	public void setEname(String ename) {
		this.ename = ename == null ? "" : ename;
	}

	public void setNation(String nation) {
		this.nation = nation == null ? "" : nation;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode == null ? "" : nationCode;
	}

	public void setProvince(String province) {
		this.province = province == null ? "" : province;
	}

	public void setCity(String city) {
		this.city = city == null ? "" : city;
	}

	public void setDistrict(String district) {
		this.district = district == null ? "" : district;
	}

	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress == null ? "" : postAddress;
	}

	public void setEnation(String enation) {
		this.enation = enation == null ? "" : enation;
	}

	public void setEnationCode(String enationCode) {
		this.enationCode = enationCode == null ? "" : enationCode;
	}

	public void setEprovince(String eprovince) {
		this.eprovince = eprovince == null ? "" : eprovince;
	}

	public void setEcity(String ecity) {
		this.ecity = ecity == null ? "" : ecity;
	}

	public void setEdistrict(String edistrict) {
		this.edistrict = edistrict == null ? "" : edistrict;
	}

	public void setEpostAddress(String epostAddress) {
		this.epostAddress = epostAddress == null ? "" : epostAddress;
	}

	public void setNativeNation(String nativeNation) {
		this.nativeNation = nativeNation == null ? "" : nativeNation;
	}

	public void setNativeNationCode(String nativeNationCode) {
		this.nativeNationCode = nativeNationCode == null ? "" : nativeNationCode;
	}

	public void setNativeProvince(String nativeProvince) {
		this.nativeProvince = nativeProvince == null ? "" : nativeProvince;
	}

	public void setNativeCity(String nativeCity) {
		this.nativeCity = nativeCity == null ? "" : nativeCity;
	}

	public void setNativeDistrict(String nativeDistrict) {
		this.nativeDistrict = nativeDistrict == null ? "" : nativeDistrict;
	}

	public void setNativePostAddress(String nativePostAddress) {
		this.nativePostAddress = nativePostAddress == null ? "" : nativePostAddress;
	}

	public void setEnativeNation(String enativeNation) {
		this.enativeNation = enativeNation == null ? "" : enativeNation;
	}

	public void setEnativeNationCode(String enativeNationCode) {
		this.enativeNationCode = enativeNationCode == null ? "" : enativeNationCode;
	}

	public void setEnativeProvince(String enativeProvince) {
		this.enativeProvince = enativeProvince == null ? "" : enativeProvince;
	}

	public void setEnativeCity(String enativeCity) {
		this.enativeCity = enativeCity == null ? "" : enativeCity;
	}

	public void setEnativeDistrict(String enativeDistrict) {
		this.enativeDistrict = enativeDistrict == null ? "" : enativeDistrict;
	}

	public void setEnativePostAddress(String enativePostAddress) {
		this.enativePostAddress = enativePostAddress == null ? "" : enativePostAddress;
	}

	/**
	 * Setting null clears the flag to "", the same as never setting it.
	 */
	public void setReasoncode1(String reasoncode1) {
		this.reasoncode1 = reasoncode1 == null ? "" : reasoncode1;
	}

	public void setReasoncode2(String reasoncode2) {
		this.reasoncode2 = reasoncode2 == null ? "" : reasoncode2;
	}

	public void setReason(String reason) {
		this.reason = reason == null ? "" : reason;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? "" : remark;
	}
}
