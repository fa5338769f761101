/*
 * Holds five event values (eventId, eventName, isPermit, eventDistance, peopleNum), all stored as
 * plain strings through getters and setters with no parsing, validation or defaults, so each reads
 * null until set.
 */
package com.jalmetec.nci.components.healthwalk;

public class EventInfo {
    private String eventId;
    private String eventName;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves.
     */
    private String isPermit;
    private String eventDistance;
    private String peopleNum;

    public String getEventDistance() {
        return eventDistance;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getIsPermit() {
        return isPermit;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setEventDistance(String eventDistance) {
        this.eventDistance = eventDistance;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setIsPermit(String isPermit) {
        this.isPermit = isPermit;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

}
