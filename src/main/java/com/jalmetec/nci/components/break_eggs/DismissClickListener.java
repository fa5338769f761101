/*
 * Closes the server-busy dialog that GoldenEggsCallback shows, then finishes the whole egg page.
 */
package com.jalmetec.nci.components.break_eggs;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final GoldenEggsCallback callback;
	
	DismissClickListener(GoldenEggsCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.eggsActivity.messageDialog.dismiss();
		callback.eggsActivity.activity.finish();
	}

}
