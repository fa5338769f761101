/*
 * Simple holder for a bulletin's name, read and written through a getter and a setter.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

public class BulletinInfo {
	private String bulletinName;

	public String getBulletinName() {
		return bulletinName;
	}

	public void setBulletinName(String bulletinName) {
		this.bulletinName = bulletinName;
	}

}
