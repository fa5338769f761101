/*
 * Launches the required-file query module (ModuleLauncher key "10012") when the next button is
 * tapped, turning the activity's requiredFileFlag into a "flag" string in the bundle it passes.
 */
package com.jalmetec.nci.components.rightsmanual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

	class RequiredFileClickListener implements OnClickListener {
		final RightsManualActivity activity;

		RequiredFileClickListener(RightsManualActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
	        Bundle bundle = new Bundle();
	        // Flag 108, set by tab one, maps to "1", and 109, set by tab two, maps to "2"; any
	        // other value leaves the bundle without a "flag" key.
	        if(activity.requiredFileFlag == 108){
	        	bundle.putString("flag", "1");
	        }else if(activity.requiredFileFlag == 109){
	        	bundle.putString("flag", "2");
	        }
	        intent.putExtras(bundle);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.setClass(activity, RequiredFileQueryActivity.class);
	        ModuleLauncher.launchActivity(activity.activity, "10012", bundle);
		}
	}
