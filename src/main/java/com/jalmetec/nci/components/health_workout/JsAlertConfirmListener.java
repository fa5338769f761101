/*
 * Handles the alert dialog's button. It releases the page's pending alert, then closes the dialog
 * stored in WebDetails.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;
import android.webkit.JsResult;

class JsAlertConfirmListener implements View.OnClickListener {
    final JsAlertChromeClient chromeClient;
    private final JsResult    result;

    JsAlertConfirmListener(JsAlertChromeClient aClient, JsResult aResult) {
        chromeClient = aClient;
        result = aResult;
    }

    @Override
    public void onClick(View v) {
        // Confirming first unblocks the page's alert call. Without it, the script would keep
        // waiting after the dialog closes.
        result.confirm();
        chromeClient.details.dialog.dismiss();
    }
}
