/*
 * Immediately pops the back stack of the owning VerifyMenuMore's fragment manager when the view is
 * clicked.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final VerifyMenuMore verifyMenuMore;

	BackClickListener(VerifyMenuMore verifyMenuMore) {
		this.verifyMenuMore = verifyMenuMore;
	}

	@Override
	public void onClick(View view) {
		verifyMenuMore.fragmentManager.popBackStackImmediate();
	}
}
