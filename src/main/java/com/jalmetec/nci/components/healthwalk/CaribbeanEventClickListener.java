package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;

import java.util.ArrayList;

class CaribbeanEventClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;
private final ArrayList eventList;


/**
 * Constructor
 * @param fragment The owning fragment
 */
CaribbeanEventClickListener(final HealthWalkActionInformationFragment fragment,ArrayList eventList) {
	this.fragment = fragment;
	this.eventList = eventList;
} /* End of constructor. */

/** Override to show the fragment */
public void onClick(final View v) {
	
	//判断是否允许参与活动
	if(((EventInfo)eventList.get(1)).getIsPermit().equals("0")) {
		// Entry 1 of eventList is the Caribbean event, so the list must hold at least two
		// EventInfo items. isPermit "0" opens the event in fragmentHealthwalkActivity on the back
		// stack.
		this.fragment.fragmentManager.beginTransaction().replace(R.id.fragmentHealthwalkActivity, new Healthwalk_in_the_caribbean(fragment.actionButton,((EventInfo)eventList.get(1)).getEventId())).addToBackStack("Healthwalk_in_the_caribbean").commit();
	} else {
		Toast.makeText(this.fragment.hostActivity, "您好！您还不够级别参加此活动，请继续加油！", Toast.LENGTH_LONG).show();
	}
} /* End of onClick(). */
} /* End of CaribbeanEventClickListener. */
