package com.jalmetec.nci.components.jf_payinforquery;

import android.view.View;

/**
 * Goes back one page, or closes the activity when only the first page is left.
 */
class PayQueBackClickListener implements View.OnClickListener {
	final PayQueActivity activity;

	PayQueBackClickListener(PayQueActivity activity) {
		this.activity = activity;
	}

		@Override
		public void onClick(View v) {
			// The activity puts its first page on the back stack, so at one entry or fewer it
			// finishes instead of popping to an empty container.
			if(activity.fragmentManager.getBackStackEntryCount() <= 1){
	        	activity.finish();
	        }
	        else{
	        	activity.fragmentManager.popBackStackImmediate();
	        }
		}
}
