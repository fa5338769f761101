/*
 * Click listener that ignores the clicked view and item and shows one fixed message as a long
 * toast using the adapter's context.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;
import android.widget.Toast;

class ExpiredActivityClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;

	ExpiredActivityClickListener(ActionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.context, "该活动已失效", Toast.LENGTH_LONG).show();
	}
}
