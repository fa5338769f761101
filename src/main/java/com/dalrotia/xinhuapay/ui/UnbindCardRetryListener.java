/*
 * Click handler that runs the unbind page's onConfirm and does nothing else.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class UnbindCardRetryListener implements View.OnClickListener {
    final UnbindCardPage page;

    UnbindCardRetryListener(UnbindCardPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.onConfirm();
    }
}
