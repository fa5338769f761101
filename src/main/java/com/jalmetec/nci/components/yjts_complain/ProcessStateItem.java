/*
 * Plain bean for one step of a complaint's processing history. It holds the step's state text and
 * its time, both as strings.
 */
package com.jalmetec.nci.components.yjts_complain;

public class ProcessStateItem {
	
	private String processState;
	
	private String processTime;
	
	public String getProcessState() {
		return processState;
	}

	public String getProcessTime() {
		return processTime;
	}

	public void setProcessState(String processState) {
		this.processState = processState;
	}

	public void setProcessTime(String processTime) {
		this.processTime = processTime;
	}
}
