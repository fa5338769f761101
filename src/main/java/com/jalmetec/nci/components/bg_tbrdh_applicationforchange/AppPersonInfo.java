/*
 * Plain bean for the policyholder's details. PhoneChangeQueryCallback fills it with fastjson from
 * the "AppPerson" object of the query reply, matching JSON keys to these property names.
 * TelchangeInfor reads most fields to build its read-only section and to prefill the mobile input.
 * TelchangeInforNextListener passes mobile, appNo, appName and oldMobile on to TelchangeSubmit.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

public class AppPersonInfo {

    public String contNo;//保单号
    public String appName;//姓名
    public String appSex;//性别
    public String appBirthday;//出生日期
    public String nativePlace;//国籍
    public String idType;//证件类型
    public String idNo;//证件号码
    public String mobile;//移动电话
    /**
     * Passed to TelchangeSubmit and sent unchanged under the key "appNo".
     */
    public String appNo;
    /**
     * Kept apart from mobile: mobile is shown as the current number and prefilled for editing,
     * while this value is sent as "oldMobile" in the change request.
     */
    public String oldMobile;

    public String getContNo() {
        return contNo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSex() {
        return appSex;
    }

    public String getAppBirthday() {
        return appBirthday;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAppNo() {
        return appNo;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSex(String appSex) {
        this.appSex = appSex;
    }

    public void setAppBirthday(String appBirthday) {
        this.appBirthday = appBirthday;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }
}
