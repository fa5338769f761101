/*
 * Handles the 下一步 button: once an option is chosen, it opens WayChangeSubmit with the chosen name
 * and code and the query's field map.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

class WayChangeNextListener implements OnClickListener {
	
	final WayChange change;
	
	public WayChangeNextListener(WayChange change) {
		this.change = change;
	}

	@Override
	public void onClick(View v) {
		// Clicks made before any selection do nothing.
		if(change.selectedCode != null) {
			// Writes into WayChange's own map, which WayChangeSubmit receives by reference.
			change.receiveMethodMap.put("contNo", change.contNo);
			// The back-stack name WayChange lets a pop return to this page.
			change.fragmentManager
			.beginTransaction()
			.replace(R.id.MainFragmentLayout,
					new WayChangeSubmit(change.selectedName,change.selectedCode,change.receiveMethodMap))
					.addToBackStack(
							"WayChange").commit();
		}
	}

}
