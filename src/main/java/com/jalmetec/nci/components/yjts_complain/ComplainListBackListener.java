/*
 * Click handler that closes the fragment's current dialog and then leaves the complaint list
 * screen.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ComplainListBackListener implements View.OnClickListener{
	final QueryComplainListFragment fragment;

	ComplainListBackListener(QueryComplainListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		this.fragment.dialog.dismiss();
		// With one or no back-stack entry the whole host activity is finished. With more, the top
		// entry is popped synchronously, so the earlier screen returns at once.
		if (this.fragment.hostActivity.getSupportFragmentManager().getBackStackEntryCount() <= 1)
			this.fragment.hostActivity.finish();
		else
			this.fragment.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
