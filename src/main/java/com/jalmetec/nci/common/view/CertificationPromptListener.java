/*
 * Click handler that only dismisses the dialog held by the shared PolicyListView, leaving the
 * current screen in place.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class CertificationPromptListener implements View.OnClickListener
{
	CertificationPromptListener(PolicyListView listView)
	{
		this.policyListView = listView;
	}
	
	final PolicyListView policyListView;
	
	public void onClick(View v)
	{
		policyListView.dialog.dismiss();
	}
}
