/*
 * Click listener for the header's bottom shade; its onClick does nothing, so taps there have no
 * effect.
 */
package com.jalmetec.nci.components.listassistant;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {

	final ListAssistant fragment;

	HeaderClickListener(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}

	@Override
	public void onClick(View view) {
	}
}
