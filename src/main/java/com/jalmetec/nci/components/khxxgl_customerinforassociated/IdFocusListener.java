/*
 * Whenever the ID field gains or loses focus, requests a redraw of the entry form's root view;
 * hasFocus is ignored.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class IdFocusListener implements OnFocusChangeListener {

	final CustomerInforAssociated owner;
	IdFocusListener(CustomerInforAssociated owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.owner.rootView.postInvalidate();
	}

}
