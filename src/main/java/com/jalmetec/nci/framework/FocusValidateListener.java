/*
 * When the watched view loses focus, reruns the activity's fourth-field check and stores the
 * result in fourthFieldState; gaining focus does nothing.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class FocusValidateListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    FocusValidateListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.fourthFieldState = activity.checkFourthField();
        }

    }
}
