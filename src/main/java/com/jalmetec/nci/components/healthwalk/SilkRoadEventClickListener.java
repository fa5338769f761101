package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;

import java.util.ArrayList;

class SilkRoadEventClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;
private final ArrayList eventList;

/**
 * Constructor
 * @param fragment The owning fragment
 */
SilkRoadEventClickListener(final HealthWalkActionInformationFragment fragment,ArrayList eventList) {
	this.fragment = fragment;
	this.eventList = eventList;
} /* End of constructor. */

/** Override to show the fragment */
public void onClick(final View v) {
	//判断是否允许参与活动
	if(((EventInfo)eventList.get(0)).getIsPermit().equals("0")) {
		// Entry 0 is the silk road event. isPermit "0" opens it on the back stack; any other value
		// shows the level toast.
		this.fragment.fragmentManager.beginTransaction().replace(R.id.fragmentHealthwalkActivity, new Healhtwalk_the_silk_road(fragment.actionButton,((EventInfo)eventList.get(0)).getEventId())) .addToBackStack("Healhtwalk_the_silk_road").commit();
	} else {
		Toast.makeText(this.fragment.hostActivity, "您好！您还不够级别参加此活动，请继续加油！", Toast.LENGTH_LONG).show();
	}
} /* End of onClick(). */
} /* End of SilkRoadEventClickListener. */
