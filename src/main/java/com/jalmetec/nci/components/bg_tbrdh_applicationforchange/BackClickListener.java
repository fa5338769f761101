/*
 * Back-button handler that immediately pops the top entry off the shared fragment manager's back
 * stack, returning to the previous screen.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    private final TelchangeSubmit submit;

    BackClickListener(TelchangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.fragmentManager.popBackStackImmediate();
    }
}
