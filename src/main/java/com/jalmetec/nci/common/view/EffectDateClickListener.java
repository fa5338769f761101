/*
 * Click handler that dismisses the shared PolicyListView dialog, then pops the top back stack
 * entry at once to return to the previous screen.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class EffectDateClickListener implements View.OnClickListener
{
	EffectDateClickListener(PolicyListView listView)
	{
		this.policyListView = listView;
	}
	
	final PolicyListView policyListView;
	
	@Override
	public void onClick(View v)
	{
		policyListView.dialog.dismiss();
		policyListView.fragmentManager.popBackStackImmediate();
	}
}
