/*
 * Serializable holder for one activity entry, filled field by field from the service's JSON in
 * CustomerActionListFragment.handleResponse. Every field is a string, including the codes the list
 * compares: activityType "1" or "2", isEnabled "0" for expired, isLogin "1" or "0".
 */
package com.jalmetec.nci.components.customer_action_list;

import java.io.Serializable;

public class ActivityItem implements Serializable {
	private String activityId;
	private String activityType;
	private String activityUrl;
	private String isEnabled;
	private String packageName;
	private String clickUrl;
	private String isLogin;
	
	public String getActivityId() {
		return activityId;
	}

	public String getActivityType() {
		return activityType;
	}

	public String getActivityUrl() {
		return activityUrl;
	}
	
	public String getClickUrl() {
		return clickUrl;
	}
	
	public String getIsEnabled() {
		return isEnabled;
	}
	
	public String getIsLogin() {
		return isLogin;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}
	
	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}
	
	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	public void setIsLogin(String isLogin) {
		this.isLogin = isLogin;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

}
