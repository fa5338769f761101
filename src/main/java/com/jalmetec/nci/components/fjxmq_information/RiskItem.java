/*
 * Serves as the bean fastjson fills for each RiskList entry through parseArray. Every field is a
 * String, including amounts and dates, and handleQueryResult copies the values unparsed into
 * display maps. riskName and cvaliDate go to the group row; the other seven fields go to the child
 * map.
 */
package com.jalmetec.nci.components.fjxmq_information;

public class RiskItem {
    /**
     * 主险编码
     */
    private String mainRiskCode;

    /**
     * 险种编码
     */
    private String riskCode;

    /**
     * 保单险种号码
     */
    private String polno;

    /**
     * 交费对应日
     */
    private String payToDate;

    /**
     * 保费
     */
    private String prem;

    /**
     * 保额
     */
    private String amnt;

    /**
     * 份数
     */
    private String mult;

    /**
     * 险种名称
     */
    private String riskName;

    /**
     * 生效日期
     */
    private String cvaliDate;

    /**
     * The amount stays text, and no numeric parsing happens anywhere in this flow.
     */
    public String getAmnt() {
        return amnt;
    }

    public String getCvaliDate() {
        return cvaliDate;
    }

    public String getMainRiskCode() {
        return mainRiskCode;
    }

    public String getMult() {
        return mult;
    }

    public String getPayToDate() {
        return payToDate;
    }

    /**
     * This is the value SubmitClickListener collects from each selected group for submission.
     */
    public String getPolno() {
        return polno;
    }

    public String getPrem() {
        return prem;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public String getRiskName() {
        return riskName;
    }

    /**
     * fastjson binds each JSON key to the setter with the matching property name, so renaming a
     * property changes which key it reads.
     */
    public void setAmnt(String amnt) {
        this.amnt = amnt;
    }

    public void setCvaliDate(String cvaliDate) {
        this.cvaliDate = cvaliDate;
    }

    public void setMainRiskCode(String mainRiskCode) {
        this.mainRiskCode = mainRiskCode;
    }

    public void setMult(String mult) {
        this.mult = mult;
    }

    public void setPayToDate(String payToDate) {
        this.payToDate = payToDate;
    }

    public void setPolno(String polno) {
        this.polno = polno;
    }

    public void setPrem(String prem) {
        this.prem = prem;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }


}
