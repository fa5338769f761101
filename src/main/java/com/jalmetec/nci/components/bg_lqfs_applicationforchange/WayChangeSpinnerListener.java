/*
 * Copies the chosen spinner option into WayChange.selectedCode and selectedName, using the
 * position as an index into the parallel paramCodes and paramNames lists.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class WayChangeSpinnerListener implements OnItemSelectedListener {
	
	final WayChange change;
	
	public WayChangeSpinnerListener(WayChange change) {
		this.change = change;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		change.selectedCode = change.paramCodes.get(position);
		change.selectedName = change.paramNames.get(position);
	}


	/**
	 * An empty selection leaves the previous values in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
