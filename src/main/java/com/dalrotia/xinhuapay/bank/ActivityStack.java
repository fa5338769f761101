/*
 * Keeps one process-wide list of Activity instances so screens can be closed in bulk. addActivity
 * appends and removeActivity takes an entry out. The finish methods walk the list from the newest
 * entry down. Calling finish() on an entry leaves it in the list; only removeActivity and
 * exitApp's clear take entries out.
 */
package com.dalrotia.xinhuapay.bank;

import android.app.Activity;

import com.dalrotia.xinhuapay.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
	private static List<Activity> activities;
	private static ActivityStack instance;

	/**
	 * The list is static but is created here, so getInstance must run before any method touches
	 * it.
	 */
	private ActivityStack() {
		activities = new ArrayList<Activity>();
	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void addActivity(Activity act) {
		activities.add(act);
	}
	
    public void exitApp() {  
        for (Activity activity : activities) {  
        	try {
        		 activity.finish();  
			} catch (Exception e) {
			}
        }  
        activities.clear();  
    }  
    
	public void finishActivity(Class<?> activity) {
		for (Activity a : activities) {
			if (a.getLocalClassName().equals(activity.getName())) {
				LogUtil.info("a="+a.getLocalClassName()+"  activity="+activity.getName());
				a.finish();
			}
		}
	}

	public void finishToActivity(Activity activity) {
		if (null == activities || activities.size() == 0) {
			return;
		}
		// Walks from newest to oldest, finishing each entry until it reaches the given instance,
		// matched by reference, which stays open. If that instance is absent, every entry is
		// finished.
		for (int i = activities.size()-1; i >=0; i--) {
			Activity a = activities.get(i);
			if(a==activity){
				return;
			}
			try {
				a.finish();
			} catch (Exception e) {
			}
		}
	}
	
	public void finishToActivity(Class<?> activity) {
		if (null == activities || activities.size() == 0) {
			return;
		}
		for (int i = activities.size()-1; i >=0; i--) {
			Activity a = activities.get(i);
			if(a.getLocalClassName().equals(activity.getName())){
				return;
			}
			try {
				a.finish();
			} catch (Exception e) {
			}
		}
	}
	
	public void finishToActivityBefore(Class<?> activity) {
		if (null == activities || activities.size() == 0) {
			return;
		}
		// Unlike finishToActivity, the first match from the top is finished too: for [A, B, C] and
		// class B, C and B are finished and A stays.
		for (int i = activities.size()-1; i >=0; i--) {
			Activity a = activities.get(i);
			if(!a.getLocalClassName().equals(activity.getName())){
				a.finish();
			}else{
				a.finish();
				return;
			}
		}
	}
	
	public void removeActivity(Activity act) {
		activities.remove(act);
	}
}
