/*
 * Click handler that dismisses the fragment's error dialog and then synchronously pops the top
 * back-stack entry.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.view.View;

class PayQueHisCloseListener implements View.OnClickListener {

    final PayQueHisFragment fragment;

    PayQueHisCloseListener(PayQueHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.errorDialog.dismiss();
        fragment.fragmentManager.popBackStackImmediate();
    }
}
