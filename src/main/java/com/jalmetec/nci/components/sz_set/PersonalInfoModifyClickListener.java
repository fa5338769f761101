/*
 * Opens the edit screen: a click replaces the MainFragmentLayout content with a new
 * Setting_PersonalInfoModify and adds the transaction to the back stack without a name, so popping
 * it restores the info screen.
 */
package com.jalmetec.nci.components.sz_set;

import android.view.View;

import com.jalmetec.nci.R;

class PersonalInfoModifyClickListener implements View.OnClickListener {
	final Setting_PersonalInfo infoFragment;

	PersonalInfoModifyClickListener(Setting_PersonalInfo instance) {
		this.infoFragment = instance;
	}

	@Override
	public void onClick(View v) {
		// jump to Setting_PersonalInfoModify
		infoFragment.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new Setting_PersonalInfoModify())
				.addToBackStack(null).commit();
	}
}
