/*
 * Keeps static state shared across the SDK flows: the current operation's result callback, a
 * pending callback, and a list used as a stack of activities whose top is the last element.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

	public static ResultCallback resultCallback;
	public static ResultCallback pendingCallback;
	private static List<Activity> activities = new ArrayList<Activity>();

	public static Activity getLastBackActivity() {
		return activities == null || activities.size() == 0 ? null : activities.get(activities.size() - 1);
	}

	public static Activity getLastBackActivityAndRemove() {
		Activity activity = null;
		if (activities != null && activities.size() != 0) {
			activity = activities.get(activities.size() - 1);
			activities.remove(activities.size() - 1);
		}
		return activity;
	}

	public static void pushBackActivity(Activity activity) {
		// The push is skipped only when the same instance is already on top, so an activity deeper
		// in the list can be added again.
		if (activities.size() == 0|| activities.get(activities.size()-1) != activity) {
			activities.add(activity);
		}
	}
}
