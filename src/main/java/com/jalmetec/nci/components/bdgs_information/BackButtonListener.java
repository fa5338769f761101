/*
 * Back-button handler for the loss screen: with at most one back-stack entry it finishes the
 * activity, otherwise it pops fragments back past the named list entry.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * @FileName BackButtonListener.java
 */
class BackButtonListener implements View.OnClickListener
{
	final PolicyLossActivity activity;

	BackButtonListener(PolicyLossActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// PolicyLossActivity pushes its first transaction onto the stack, so a count of one means
		// only the starting list is showing.
		if (activity.fragmentManager.getBackStackEntryCount() <= 1)
		{
			activity.activity.finish();
		}
		else
		{
			// The inclusive flag removes the entry named "PolicyListView" and everything above it;
			// if no entry has that name, nothing is popped.
			activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
