package com.jalmetec.nci.components.resident_information_gather;

/**
 * One tax number row: the country (region) of tax residence and the taxpayer number there. Lists
 * of rows are compared by their text, so toString gives both fields.
 */
public class TaxInfo {

	private String taxNative = "";
	private String taxNo = "";

	public String getTaxNative() {
		return taxNative;
	}

	public void setTaxNative(String taxNative) {
		this.taxNative = taxNative;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	@Override
	public String toString() {
		return "TaxInfo [taxNative=" + taxNative + ", taxNo=" + taxNo + "]";
	}
}
