/*
 * Back button on the change preview page. It synchronously pops the back stack entry named
 * "InsuredInfoChangePreview" and every entry above it, so the page beneath the preview is shown
 * again.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackToPreviewListener implements View.OnClickListener {
	final InsuredInfoChangePreview preview;

	BackToPreviewListener(InsuredInfoChangePreview preview) {
		this.preview = preview;
	}

	@Override
	public void onClick(View v) {

		preview.fragmentManager.popBackStackImmediate("InsuredInfoChangePreview",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

}
