package com.jalmetec.nci.components.onlineserver_auto.model;

/**
 * One question of a type, as the self-service lists it.
 */
public class SmartBaseItem {
    private String baseNo;
    private String baseContent;

    public String getBaseNo() {
        return baseNo;
    }

    public void setBaseNo(String baseNo) {
        this.baseNo = baseNo;
    }

    public String getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(String baseContent) {
        this.baseContent = baseContent;
    }
}
