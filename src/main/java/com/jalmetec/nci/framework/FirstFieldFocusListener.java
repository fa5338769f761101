/*
 * Runs the register form's first-field check when that field loses focus and stores the result in
 * firstFieldState; gaining focus does nothing.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class FirstFieldFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    FirstFieldFocusListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.firstFieldState = activity.checkFirstField();
        }

    }
}
