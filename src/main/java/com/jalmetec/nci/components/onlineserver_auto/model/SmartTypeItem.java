/*
 * Bean for one question type: an id, a display name, a picture name and a list of SmartBaseItem
 * questions. Each starts null until its setter runs.
 */
package com.jalmetec.nci.components.onlineserver_auto.model;

import java.util.List;

/**
 * One question type of the self-service, with its first questions.
 */
public class SmartTypeItem {
    private String typeId;
    private String typeName;
    private String pictureName;
    /**
     * The setter keeps the list reference it is given, so later changes the caller makes to that
     * list show through the getter.
     */
    private List<SmartBaseItem> smartBaseList;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public List<SmartBaseItem> getSmartBaseList() {
        return smartBaseList;
    }

    public void setSmartBaseList(List<SmartBaseItem> smartBaseList) {
        this.smartBaseList = smartBaseList;
    }
}
