/*
 * Plain holder for one ranking row: login id, nickname and distance, all kept as strings, with
 * getters and setters and no validation.
 */
package com.jalmetec.nci.components.healthwalk;

/**
 * 排名实体
 */
public class RankingEntry {

    private String loginId;
    private String nickName;
    /**
     * Kept as text; RankingAdapter shows it unchanged, followed by 公里.
     */
    private String distance;

    public String getDistance() {
        return distance;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
