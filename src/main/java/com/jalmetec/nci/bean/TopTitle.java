/*
 * Serializable holder for a title's id, name, type and open flag; titleName and titleType are
 * public, so they can be read or written directly as well as through the accessors.
 */
package com.jalmetec.nci.bean;

import java.io.Serializable;

public class TopTitle implements Serializable {
	private String titleId;
	private String isOpen;
	public String titleName;
	public String titleType;

	public TopTitle() {

	}

	/**
	 * Arguments come name first, then id, open flag and type, not in field order; swapping two of
	 * these Strings still compiles.
	 */
	public TopTitle(String titleName, String titleId, String isOpen,
			String titleType) {
		this.titleName = titleName;
		this.titleId = titleId;
		this.isOpen = isOpen;
		this.titleType = titleType;
	}

	public String getIsOpen() {
		return isOpen;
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

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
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
		return "TopTitles [titleName=" + titleName + ", titleId=" + titleId
				+ ", isOpen=" + isOpen + ", titleType=" + titleType + "]";
	}

}
