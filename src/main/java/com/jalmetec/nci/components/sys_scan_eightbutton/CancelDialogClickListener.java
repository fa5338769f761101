/*
 * Closes the verification failure dialog: clicking cancels the MessageDialog that
 * VerifyResponseCallback stored in the verify fragment's dialog field.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.view.View;
import android.view.View.OnClickListener;

class CancelDialogClickListener implements OnClickListener {
			final VerifyResponseCallback callback;

			CancelDialogClickListener(VerifyResponseCallback callback) {
				this.callback = callback;
			}

			@Override
			public void onClick(View v) {
				callback.sl.fragment.dialog.cancel();
			}
		}
