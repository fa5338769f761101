/*
 * Mutable bean of three strings, filled through its setters: a question's number, its wording and
 * its answer. Every field starts null, and each getter returns whatever was last set.
 */
package com.jalmetec.nci.components.onlineserver_auto.model;

/**
 * A question found by a keyword, with its answer (getAnswerByKey).
 */
public class SearchAnswerEntity {
    private String baseNo;
    private String baseContent;
    /**
     * The answer is stored exactly as given; no trimming or formatting happens here.
     */
    private String baseAnswer;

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

    public String getBaseAnswer() {
        return baseAnswer;
    }

    public void setBaseAnswer(String baseAnswer) {
        this.baseAnswer = baseAnswer;
    }
}
