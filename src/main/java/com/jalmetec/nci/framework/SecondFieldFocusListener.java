/*
 * Runs the second-field check when that field loses focus and keeps the result in
 * secondFieldState; gaining focus does nothing.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class SecondFieldFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    SecondFieldFocusListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.secondFieldState = activity.checkSecondField();
        }
    }
}
