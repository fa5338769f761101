/*
 * Closes the resend failure dialog: clicking cancels the MessageDialog that ResendResponseCallback
 * stored in the verify fragment's dialog field.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener implements OnClickListener {
			final ResendResponseCallback callback;
			
			DismissDialogClickListener(ResendResponseCallback callback) {
				this.callback=callback;
			}
			@Override
			public void onClick(View v) {
				callback.rl.fragment.dialog.cancel();
			}
		}
