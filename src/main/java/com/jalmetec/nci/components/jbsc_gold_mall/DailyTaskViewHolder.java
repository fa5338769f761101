/*
 * Caches the name and gold text views of one inflated task row; DailyTaskAdapter stores it as the
 * row's tag.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.widget.TextView;

class DailyTaskViewHolder {
	
	final DailyTask dailyTask;
	TextView nameView;
	TextView goldView;
	
	DailyTaskViewHolder(DailyTask dailyTask) {
	    super();
        this.dailyTask = dailyTask;
	}

}
