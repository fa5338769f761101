/*
 * Finishes the activity that hosts the callback's fragment, which closes the whole query screen.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
	final QueryResultCallback callback;

	FinishActivityListener(QueryResultCallback callback) {
		this.callback=callback;
	}

	@Override
	public void onClick(View v) {
		callback.fragment.hostActivity.finish();
	}


}
