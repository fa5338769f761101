/*
 * Keeps one process-wide list of activities so the app can finish them together. Activities join
 * with addActivity and leave with removeActivity. exit finishes every listed activity.
 * clearActivityStack finishes all of them except the tab host and the caller's own class. The
 * single instance is created on the first getInstance call and reused after that.
 */
package com.jalmetec.nci.framework;

import android.app.Activity;
import android.content.Context;

import com.jalmetec.nci.common.image.DebugLog;

import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    // activity stack
    public List<Activity> activityList = new LinkedList<Activity>();
    private static ActivityStack instance;

    // get application of single-instance mode
    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        return instance;
    }
    
    // add Activity
    public void addActivity(Activity activity) {
        this.activityList.add(activity);
        DebugLog.Log("ExitApplication", "activity 数量---->" + activityList.size());
        for (Activity actTemp : activityList) {
        	DebugLog.Log("ExitApplication", "activity 名称---->" + actTemp.getClass().getName().toString());
        }
    }
    
    /**
     * 清空activity栈，保留TabActivity activity和baseContenxt activity
     * @param baseContenxt
     */
    public void clearActivityStack(Context baseContenxt){
    	for (Activity act : activityList) {
    		// Both tests match substrings of class names, so any activity whose class name
    		// contains the tab host's name or the caller's class name is also kept.
    		if(!act.getClass().getName().contains("com.jalmetec.nci.framework.TabActivity") &&!act.getClass().getName().contains(baseContenxt.getClass().getName())) {
				act.finish();
    		}
		}
    }

    // activity out the stack
    public void exit() {
    	// finish only asks each activity to close; nothing here removes entries from the list.
    	for (Activity act : activityList) {
    		DebugLog.Log("ExitApplication", "退出时activityList的数量------>" + act);
    		act.finish();
		}
    }
    
    // remove activity
    public void removeActivity(Activity activity) {
    	DebugLog.Log("ExitApplication", "removeActivity---->" + activity.getClass().getName());
        // List.remove drops the first equal entry; an activity that was never added leaves the
        // list unchanged.
        this.activityList.remove(activity);
        DebugLog.Log("ExitApplication", "activity 当前数量---->" + activityList.size());
    }
    
}
