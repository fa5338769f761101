/*
 * Opens the net search module when the search button is tapped, through ModuleLauncher with the
 * module key "23".
 */
package com.jalmetec.nci.components.rightsmanual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.components.netsearch.NetSearchActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

	class NetSearchClickListener implements OnClickListener {
		final RightsManualActivity activity;

		NetSearchClickListener(RightsManualActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(activity, NetSearchActivity.class);
			Bundle extras = new Bundle();
			// The "source" value 0 is the only extra in the bundle that reaches ModuleLauncher.
			extras.putInt("source", 0);							
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    ModuleLauncher.launchActivity(activity.activity, "23", extras);			
		}
	}
