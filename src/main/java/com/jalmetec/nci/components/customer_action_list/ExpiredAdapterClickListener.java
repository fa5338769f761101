/*
 * Tap handler set by ActionListAdapter.getView on expired rows whose picture was ready at once; it
 * only shows a fixed expiry toast.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;
import android.widget.Toast;

	class ExpiredAdapterClickListener implements View.OnClickListener {
		final ActionListAdapter adapter;

		ExpiredAdapterClickListener(ActionListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onClick(View v) {
			Toast.makeText(adapter.context, "该活动已失效", Toast.LENGTH_LONG).show();
		}
	}
