/*
 * Holds one parameter value, grouping an id, the parameter type it belongs to, a code and a
 * display name with an operation flag. It only stores and returns these strings through getters
 * and setters.
 */
package com.jalmetec.nci.common.db;

public class ParamValue {

	private String valueId;

	/**
	 * Links this value to its parameter type. Nothing here checks that it is set.
	 */
	private String paramTypeId;

	private String valueCode;

	private String valueName;

	private String opeFlag;

	public String getOpeFlag() {
		return opeFlag;
	}

	public String getParamTypeId() {
		return paramTypeId;
	}

	public String getValueCode() {
		return valueCode;
	}

	public String getValueId() {
		return valueId;
	}

	public String getValueName() {
		return valueName;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public void setParamTypeId(String paramTypeId) {
		this.paramTypeId = paramTypeId;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public void setValueId(String valueId) {
		this.valueId = valueId;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

}
