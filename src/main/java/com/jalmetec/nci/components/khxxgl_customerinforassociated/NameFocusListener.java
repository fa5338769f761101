/*
 * Whenever the name field gains or loses focus, requests a redraw of the entry form's root view,
 * whatever hasFocus says.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class NameFocusListener implements OnFocusChangeListener {

	final CustomerInforAssociated owner;

	NameFocusListener(CustomerInforAssociated owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.owner.rootView.postInvalidate();
	}

}
