/*
 * Row button handler that calls confirmPolicyRelation with the row's relation status and list
 * position. The status is read from the item at click time, not when the row was bound.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.view.View.OnClickListener;

class ReleButtonClickListener implements OnClickListener {

	final PolicyReleAdapter adapter;
	private final PolicyReleItem info;
	private final int position;

	ReleButtonClickListener(PolicyReleAdapter adapter, PolicyReleItem info, int position) {
		this.adapter = adapter;
		this.info = info;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.list.confirmPolicyRelation(info.getReleStatus(), position);
	}
}
