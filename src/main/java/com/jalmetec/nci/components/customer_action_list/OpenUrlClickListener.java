package com.jalmetec.nci.components.customer_action_list;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.webview.WebviewActivity;

/**
 * Opens WebviewActivity on click, passing the clickUrl of the item at the fixed position as the
 * "url" extra and starting it from the adapter's context.
 */
class OpenUrlClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;
	private final int position;

	OpenUrlClickListener(ActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public void onClick(View v) {
		ActivityItem activityItem = adapter.getItem(position);
		String url = activityItem.getClickUrl();
		Intent intent = new Intent(adapter.context,WebviewActivity.class);
		intent.putExtra("url", url);
		adapter.context.startActivity(intent);
	}
}
