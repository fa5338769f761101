/*
 * Wraps a click listener so that a click first dismisses the owning PayDialog and then forwards to
 * the wrapped listener; with a null listener the click only closes the dialog.
 */
package com.dalrotia.xinhuapay.widget;

import android.view.View;

 class DismissingClickListener implements View.OnClickListener {
        private final View.OnClickListener clickListener;
        final PayDialog owner;
        DismissingClickListener(PayDialog payDialog, View.OnClickListener clickListener) {
            owner = payDialog;
            this.clickListener = clickListener;
        }

		@Override
        public void onClick(View v) {
            owner.dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }

        }
    }
