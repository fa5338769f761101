/*
 * Starts the submit request, then turns off clicks on the submit button and gives it a grey
 * background, so a second tap cannot send the same request while the first is running.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import com.jalmetec.nci.R;
import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final WayChangeSubmit submit;

    SubmitClickListener(WayChangeSubmit wayChangeSubmit) {
        this.submit = wayChangeSubmit;
    }

    @Override
    public void onClick(View v) {
        this.submit.requestSubmit();
        this.submit.submitButton.setClickable(false);
        this.submit.submitButton.setBackgroundResource(R.drawable.c_button_gray);
    }
}
