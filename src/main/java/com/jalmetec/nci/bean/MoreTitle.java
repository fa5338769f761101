/*
 * Serializable holder for one title entry: id, name, type, open flag, picture URL, read count and
 * creation date, all kept as Strings with getter and setter pairs, so a count or date needs
 * parsing by whoever reads it.
 */
package com.jalmetec.nci.bean;

import java.io.Serializable;

public class MoreTitle implements Serializable {
	private String createdDate;
	private String isOpen;
	private String pictureUrl;
	private String readCount;
	private String titleId;
	private String titleName;
	private String titleType;

	public String getCreatedDate() {
		return createdDate;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public String getReadCount() {
		return readCount;
	}

	public String getTitleId() {
		return titleId;
	}

	public String getTitleName() {
		return titleName;
	}

	public String getTitleType() {
		return titleType;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setTitleType(String titleType) {
		this.titleType = titleType;
	}

	@Override
	public String toString() {
		// The label reads MoreToptitle rather than the class name, and createdDate is printed
		// last, out of declaration order; anything matching this text must follow that layout.
		return "MoreToptitle [isOpen=" + isOpen + ", pictureUrl=" + pictureUrl
				+ ", readCount=" + readCount + ", titleId=" + titleId
				+ ", titleName=" + titleName + ", titleType=" + titleType
				+ ", createdDate=" + createdDate + "]";
	}

}
