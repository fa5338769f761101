/*
 * Reads the text, title code and open flag of a data item of type T for the auto-scroll view.
 */
package com.jalmetec.nci.components.sy_home_pager;

public interface TextFieldProvider<T> {

	public String getTextInfo(T t);
	
	public String getTextTitle(T t);
	
	public String getIsOpen(T t);
	
}
