/*
 * Holds one daily task as fastjson parses it in DailyTaskListCallback. Every field, including the
 * gold amount and the isGet flag, is kept as a String exactly as the server sent it. The empty
 * constructor and the setters let fastjson build instances by property name.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

public class DailyTaskBean {
	
	private String taskId;
	private String taskName;
	private String taskGold;
	private String taskExplain;
	private String flowExplain;
	private String isGet;
	
	/**
	 * fastjson uses this constructor: it creates the bean empty and fills it through the setters.
	 */
	public DailyTaskBean() {

	}
	
	public DailyTaskBean(String taskId, String taskName, String taskGold,
			String taskExplain, String flowExplain, String isGet) {
		super();
		this.taskId = taskId;
		this.taskName = taskName;
		this.taskGold = taskGold;
		this.taskExplain = taskExplain;
		this.flowExplain = flowExplain;
		this.isGet = isGet;
	}

	public String getFlowExplain() {
		return flowExplain;
	}

	public String getIsGet() {
		return isGet;
	}

	public String getTaskExplain() {
		return taskExplain;
	}

	/**
	 * Returned as text. DailyTaskAdapter concatenates it directly, so no numeric formatting is
	 * applied.
	 */
	public String getTaskGold() {
		return taskGold;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setFlowExplain(String flowExplain) {
		this.flowExplain = flowExplain;
	}

	public void setIsGet(String isGet) {
		this.isGet = isGet;
	}

	public void setTaskExplain(String taskExplain) {
		this.taskExplain = taskExplain;
	}

	public void setTaskGold(String taskGold) {
		this.taskGold = taskGold;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

}
