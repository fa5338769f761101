/*
 * Holds one reminder's id, title, text and date as strings. fastjson fills it through the setters
 * when it parses the list reply's msgList entries. The adapter reads these values back, and the
 * content screen uses the text.
 */
package com.jalmetec.nci.components.baidupushmessagecenter.bean;

/**
 * One policy-lapse reminder of getPolicyFailReminder.
 */
public class MessageBean {

	private String msgId, title, content, date;

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
