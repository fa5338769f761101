/*
 * Runs the fifth-field check when its field loses focus and keeps the result in fifthFieldState;
 * gaining focus is ignored.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class RegisterFocusLostListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    RegisterFocusLostListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.fifthFieldState = activity.checkFifthField();
        }
    }

}
