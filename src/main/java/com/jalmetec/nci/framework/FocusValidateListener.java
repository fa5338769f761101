package com.jalmetec.nci.framework;

import android.view.View;

class FocusValidateListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    FocusValidateListener(RegisterActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.fourthFieldState = activity.checkFourthField();
        }

    }
}
