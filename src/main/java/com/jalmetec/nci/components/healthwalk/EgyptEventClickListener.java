/*
 * Opens the Egypt walking event in the health walk container when the third event entry permits
 * it. Otherwise it shows a toast saying the user's level is not yet high enough.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;

import java.util.ArrayList;

class EgyptEventClickListener implements View.OnClickListener {
	
	/** The owning fragment */
	private final HealthWalkActionInformationFragment fragment;
	/**
	 * EventInfo entries are read by index, and this class reads index 2, so the list must hold at
	 * least three items.
	 */
	private final ArrayList eventList;
	
	/**
	 * Constructor
	 * @param fragment The owning fragment
	 */
	EgyptEventClickListener(final HealthWalkActionInformationFragment fragment,ArrayList eventList) {
		this.fragment = fragment;
		this.eventList = eventList;
	}
	
	/** Override to show the fragment */
	public void onClick(final View v) {
		
		//判断是否允许参与活动
		if(((EventInfo)eventList.get(2)).getIsPermit().equals("0")) {
			this.fragment.fragmentManager.beginTransaction().replace(R.id.fragmentHealthwalkActivity, new Healthwalk_walking_egypt(fragment.actionButton,((EventInfo)eventList.get(2)).getEventId())) .addToBackStack("Healthwalk_walking_egypt").commit();
		} else {
			Toast.makeText(this.fragment.hostActivity, "您好！您还不够级别参加此活动，请继续加油！", Toast.LENGTH_LONG).show();
		}
	} 
}
