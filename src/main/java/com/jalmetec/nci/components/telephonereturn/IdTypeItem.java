/*
 * A serializable pair of an ID type name and an ID number, passed in the "IdTypelist" extra and
 * shown as "name:number".
 */
package com.jalmetec.nci.components.telephonereturn;

import java.io.Serializable;

public class IdTypeItem implements Serializable {

	private String idtypeName;
	private String idno;
	
	
	public String getIdno() {
		return idno;
	}
	
	public String getIdtypeName() {
		return idtypeName;
	}
	
	public void setIdno(String idno) {
		this.idno = idno;
	}
	
	public void setIdtypeName(String idtypeName) {
		this.idtypeName = idtypeName;
	}

}
