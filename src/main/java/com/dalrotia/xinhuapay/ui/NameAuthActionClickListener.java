/*
 * Forwards a tap on the real-name authentication action button to NameAuthPage.submit.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class NameAuthActionClickListener implements View.OnClickListener {
	final NameAuthPage page;

	NameAuthActionClickListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.submit();
	}
}
