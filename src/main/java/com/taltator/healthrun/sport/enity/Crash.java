/*
 * Describes one crash entry: an integer id, a user id, name, reason, content, an action_cathe
 * value, a time string and a send value, all set and read directly. toString joins every field
 * into one line for display or logging.
 */
package com.taltator.healthrun.sport.enity;

public class Crash {
    private String action_cathe;
    private String content;
    /**
     * The only numeric field; as a primitive int it reads 0 until set.
     */
    private int crash_id;
    private String crash_time;
    private String name;
    private String reason;
    private String send;
    private String user_id;

    public String getAction_cathe() {
        return this.action_cathe;
    }

    public String getContent() {
        return this.content;
    }

    public int getCrash_id() {
        return this.crash_id;
    }

    public String getCrash_time() {
        return this.crash_time;
    }

    public String getName() {
        return this.name;
    }

    public String getReason() {
        return this.reason;
    }

    public String getSend() {
        return this.send;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAction_cathe(String action_cathe) {
        this.action_cathe = action_cathe;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrash_id(int crash_id) {
        this.crash_id = crash_id;
    }

    public void setCrash_time(String crash_time) {
        this.crash_time = crash_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Lists the fields in a fixed order that differs from declaration order, starting with
     * crash_id; null strings print as "null", and the full content and user_id appear in the
     * output.
     */
    public String toString() {
        return "Crash [crash_id=" + this.crash_id + ", user_id=" + this.user_id + ", name=" + this.name + ", reason=" + this.reason + ", content=" + this.content + ", action_cathe=" + this.action_cathe + ", crash_time=" + this.crash_time + ", send=" + this.send + "]";
    }
}
