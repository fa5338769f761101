/*
 * OK handler for the failed-query dialog from AgeChangeQueryCallback. It reaches AgeChange through
 * the callback, dismisses its dialog and then pops the back stack at once, leaving the empty
 * screen.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

class DismissAndPopQueryErrorListener implements View.OnClickListener {
    final AgeChangeQueryCallback callback;

    DismissAndPopQueryErrorListener(AgeChangeQueryCallback ageChangeQueryCallback) {
        this.callback = ageChangeQueryCallback;
    }

    @Override
    public void onClick(View v) {
        this.callback.ageChange.dialog.dismiss();
        this.callback.ageChange.fragmentManager.popBackStackImmediate();
    }
}
