/*
 * Opens ReadStatementPage for the service agreement. The page's cardType field carries the consent
 * text as the title and bankId carries the agreement URL as the content; ServiceAgreementCallback
 * sets both.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class OpenStatementClickListener implements View.OnClickListener {
	final NameAuthPage page;

	OpenStatementClickListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.page, ReadStatementPage.class);
		intent.putExtra("title", this.page.cardType);
		intent.putExtra("content", this.page.bankId);
		this.page.startActivity(intent);
	}
}
