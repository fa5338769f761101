/*
 * Holds one keyword string, which LineWrapLayout.setData puts as a tag's text.
 */
package com.jalmetec.nci.components.onlineserver_auto.model;

/**
 * A hot search keyword (getSearchInfo).
 */
public class SearchHotEntity {
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
