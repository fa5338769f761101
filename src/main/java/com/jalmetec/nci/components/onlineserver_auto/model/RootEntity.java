package com.jalmetec.nci.components.onlineserver_auto.model;

import java.util.List;

/**
 * The reply of getOnlineLogin that opens the self-service (ResultType "1"): its question types.
 */
public class RootEntity {
    private List<SmartTypeItem> smartTypeList;

    public List<SmartTypeItem> getSmartTypeList() {
        return smartTypeList;
    }

    public void setSmartTypeList(List<SmartTypeItem> smartTypeList) {
        this.smartTypeList = smartTypeList;
    }
}
