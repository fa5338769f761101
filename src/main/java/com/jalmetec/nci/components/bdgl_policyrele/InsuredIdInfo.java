/*
 * Holds one customer ID record as strings: name, sex as a code and a name, birthday, ID type as a
 * code and a name, and the ID number. Each field has a getter and a setter.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

/**
 * One ID document of the customer, a record of CustomerInfoList.
 */
public class InsuredIdInfo {
	private String name;
	private String sex;
	private String sexName;
	private String birthday;
	private String idtype;
	private String idtypeName;
	/**
	 * No format is checked; any string is stored as given, null included.
	 */
	private String idno;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getIdtype() {
		return idtype;
	}

	public void setIdtype(String idtype) {
		this.idtype = idtype;
	}

	public String getIdtypeName() {
		return idtypeName;
	}

	public void setIdtypeName(String idtypeName) {
		this.idtypeName = idtypeName;
	}

	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}
}
