/*
 * On any focus change, gained or lost, runs all five field checks. Unlike the single-field
 * listeners, it keeps none of their results.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class RegisterFieldsFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    RegisterFieldsFocusListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        activity.checkFirstField();
        activity.checkSecondField();
        activity.checkThirdField();
        activity.checkFourthField();
        activity.checkFifthField();

    }
}
