/*
 * Holds one insured person's identity and contact details as strings. PolicyQueRis has fastjson
 * parse each InsPersonList element into this class, then copies every getter into a row map keyed
 * by the field's name.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

public class InsuredInfo  {
    private String insName;
    private String insSex;
    private String idType;
    private String idNo;
    /**
     * The birthday is an unparsed string and is shown exactly as received.
     */
    private String insBirthday;
    private String mobile;
    private String companyPhone;
    private String homePhone;
    private String fax;
    private String postalAddress;
    private String zipCode;
    /**
     * The accessors for this field are geteMail and seteMail. PolicyQueRis reads it through
     * geteMail and stores the value under the row key "eMail".
     */
    private String eMail;
    public String getCompanyPhone() {
        return companyPhone;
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
    public String getInsBirthday() {
        return insBirthday;
    }
    public String getInsName() {
        return insName;
    }
    public String getInsSex() {
        return insSex;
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
    /**
     * PolicyQueRis calls this to fill the insured block's email line. Renaming it without updating
     * that call leaves the line empty or breaks compilation.
     */
    public String geteMail() {
        return eMail;
    }
    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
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
    public void setInsBirthday(String insBirthday) {
        this.insBirthday = insBirthday;
    }
    public void setInsName(String insName) {
        this.insName = insName;
    }
    public void setInsSex(String insSex) {
        this.insSex = insSex;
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
    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}
