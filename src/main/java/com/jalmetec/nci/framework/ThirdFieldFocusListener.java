/*
 * Runs the third-field check when that field loses focus and keeps the result in thirdFieldState;
 * gaining focus does nothing.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class ThirdFieldFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    ThirdFieldFocusListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.thirdFieldState = activity.checkThirdField();
        }
    }
}
