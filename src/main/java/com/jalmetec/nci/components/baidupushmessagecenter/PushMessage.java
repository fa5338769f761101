/*
 * Plain holder for one push message with seven string fields. Several accessor names alias one
 * field: content backs getContent and getPushCount, date backs getPushDate and getTime, and title
 * backs getPushTitle and getTitle, along with their setters, so writing through one name changes
 * what the others return.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

public class PushMessage {
	
	private String pushFun;
	
	private String pushFunValue;
	
	private String title;
	
	private String date;
	
	private String uuid;
	
	private String content;
	
	private String androidCmd;

	//setter\getter
	public String getAndroidCmd() {
		return androidCmd;
	}

	public String getContent() {
		return content;
	}

	public String getPushCount() {
		return content;
	}

	public String getPushDate() {
		return date;
	}

	public String getPushFun() {
		return pushFun;
	}

	public String getPushFunValue() {
		return pushFunValue;
	}

	public String getPushTitle() {
		return title;
	}

	public String getTime() {
		return date;
	}

	public String getTitle() {
		return title;
	}

	public String getUuid() {
		return uuid;
	}

	public void setAndroidCmd(String androidCmd) {
		this.androidCmd = androidCmd;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPushCount(String content) {
		this.content = content;
	}

	public void setPushDate(String date) {
		this.date = date;
	}

	public void setPushFun(String pushFun) {
		this.pushFun = pushFun;
	}

	public void setPushFunValue(String pushFunValue) {
		this.pushFunValue = pushFunValue;
	}

	public void setPushTitle(String title) {
		this.title = title;
	}

	/**
	 * Same field as setPushDate; for example setTime("09:00") makes getPushDate() return "09:00".
	 */
	public void setTime(String date) {
		this.date = date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
