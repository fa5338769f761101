/*
 * Holds one applicant's identity and contact details as plain strings. Each field has a getter and
 * a setter that store or return the value unchanged, so null or blank values are kept as given.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

public class ApplicantInfo {
    /**
     * The birthday is a free string, and no date format is checked here.
     */
    private String appBirthday;
    private String appName;
    private String appSex;
    private String companyPhone;
    private String contNo;
    /**
     * The accessors for this field are getEMail and setEMail, capitalised differently from
     * InsuredInfo's geteMail and seteMail. Keep that in mind when mapping both classes by property
     * name.
     */
    private String eMail;
    private String fax;
    private String homePhone;
    /**
     * idNo only makes sense with idType, but the two are set independently and never
     * cross-checked.
     */
    private String idNo;
    private String idType;
    private String mobile;
    private String postalAddress;
    /**
     * The postal code is kept as a string, so leading zeros are preserved.
     */
    private String zipCode;
    public String getAppBirthday() {
        return appBirthday;
    }
    public String getAppName() {
        return appName;
    }
    public String getAppSex() {
        return appSex;
    }
    public String getCompanyPhone() {
        return companyPhone;
    }
    /**
     * This links the applicant to a contract number, but nothing here checks that the number
     * exists or matches a PolicyInfo.
     */
    public String getContNo() {
        return contNo;
    }
    public String getEMail() {
        return eMail;
    }
    public String getFax() {
        return fax;
    }
    public String getHomePhone() {
        return homePhone;
    }
    public String getIdNo() {
        return idNo;
    }
    public String getIdType() {
        return idType;
    }
    public String getMobile() {
        return mobile;
    }
    public String getPostalAddress() {
        return postalAddress;
    }
    public String getZipCode() {
        return zipCode;
    }
    public void setAppBirthday(String appBirthday) {
        this.appBirthday = appBirthday;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setAppSex(String appSex) {
        this.appSex = appSex;
    }
    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }
    public void setContNo(String contNo) {
        this.contNo = contNo;
    }
    public void setEMail(String eMail) {
        this.eMail = eMail;
    }
    public void setFax(String fax) {
        this.fax = fax;
    }
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
    public void setIdType(String idType) {
        this.idType = idType;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
