/*
 * Click handler that does nothing. OrderDetailsCallback installs it on the submit button after a
 * failed request, so taps are ignored.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

	final OrderDetailsCallback parent;

	NoOpClickListener(OrderDetailsCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
	}
}
