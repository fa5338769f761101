/*
 * Next button on DateChange: swaps in a DateChangeSubmit that holds the same contract number and
 * the same receiveDates list object. The new back-stack entry named "DateChange" lets the submit
 * page step back here.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

import com.jalmetec.nci.R;

class DateChangeNextListener implements View.OnClickListener {
	final DateChange change;

	DateChangeNextListener(DateChange self){
		change = self;
	}

	@Override
	public void onClick(View v) {
		
		  change.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new
				  DateChangeSubmit(change.contractNo,change.receiveDates)).addToBackStack("DateChange").commit();
		 
	}
}
