package com.jalmetec.nci.components.onlineserver_auto.model;

import java.util.List;

/**
 * The reply of getQuestionContentByType: all questions of one type.
 */
public class QuestionMoreEntity {
    private List<ContentItem> contentList;

    public List<ContentItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentItem> contentList) {
        this.contentList = contentList;
    }
}
