/*
 * Turns a tab check in either radio group into a pager move. It keeps a checked tab in only one of
 * the two groups at a time.
 */
package com.jalmetec.nci.components.healthtest;

import com.jalmetec.nci.R;
import android.widget.RadioGroup;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	final Healthtest healthtest;
	
	
	TabCheckedChangeListener(Healthtest healthtest) {
		this.healthtest = healthtest;
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) { 
		// clearCheck on the other group fires this same listener with checkedId −1. The flag is
		// set for the whole block, so that nested call does nothing.
		if (!healthtest.suppressCheckChange) {
			healthtest.suppressCheckChange = true;
			if (group == healthtest.topGroup) {
				healthtest.bottomGroup.clearCheck();
				if (checkedId == R.id.healthtest_tab_weight) {
					healthtest.pager.setCurrentItem(0);
					// Each tab also scrolls the outer view to y = 20.
					healthtest.scrollView.smoothScrollTo(0, 20);
				} else if (checkedId == R.id.healthtest_tab_bmi) {
					healthtest.pager.setCurrentItem(1);
					healthtest.scrollView.smoothScrollTo(0, 20);
				}
			} else if (group == healthtest.bottomGroup) {
				healthtest.topGroup.clearCheck();
				if (checkedId == R.id.healthtest_tab_fat) {
					healthtest.pager.setCurrentItem(2);
					healthtest.scrollView.smoothScrollTo(0, 20);
				} else if (checkedId == R.id.healthtest_tab_heart_rate) {
					healthtest.pager.setCurrentItem(3);
					healthtest.scrollView.smoothScrollTo(0, 20);
				}
			}
			healthtest.suppressCheckChange = false;
		}
	}
}
