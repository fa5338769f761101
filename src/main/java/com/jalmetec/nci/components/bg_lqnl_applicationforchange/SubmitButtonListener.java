package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Sends the submit once and greys the button, so repeat taps send nothing more.
 */
class SubmitButtonListener implements View.OnClickListener {
    final AgeChangeSubmit submit;

    SubmitButtonListener(AgeChangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.requestSubmit();
        submit.submitButton.setClickable(false);
        submit.submitButton.setBackgroundResource(R.drawable.c_button_gray);
    }
}
