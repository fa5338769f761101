/*
 * Mutable holder for one question in a type's full list: a number, its text and a num value, each
 * kept as a string that stays null until its setter runs.
 */
package com.jalmetec.nci.components.onlineserver_auto.model;

/**
 * One question of a type's full list.
 */
public class ContentItem {
    private String baseNo;
    private String baseContent;
    /**
     * num is stored as text; nothing here parses or checks it.
     */
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
