/*
 * Ignores the clicked view and position and shows the same fixed message as a long toast through
 * the adapter's context.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;
import android.widget.Toast;

class ExpiredNoticeClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;

	ExpiredNoticeClickListener(ActionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.context, "该活动已失效", Toast.LENGTH_LONG).show();
	}
}
