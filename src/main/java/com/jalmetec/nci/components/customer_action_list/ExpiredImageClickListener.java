/*
 * Tap handler set by ImageLoadedListener on expired rows whose picture arrived later; it only
 * shows the same fixed expiry toast.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;
import android.widget.Toast;

class ExpiredImageClickListener implements View.OnClickListener {
		final ImageLoadedListener callback;
		ExpiredImageClickListener(ImageLoadedListener imageLoadedListener) {
			this.callback = imageLoadedListener;
		}

		@Override
		public void onClick(View v) {
			Toast.makeText(callback.adapter.context, 
					"该活动已失效", Toast.LENGTH_LONG).show();
		}
	}
