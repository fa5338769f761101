/*
 * Replaces the WebView's JavaScript alert with a MessageDialog that shows the alert text. The
 * dialog is stored in WebDetails.dialog so that JsAlertConfirmListener can close it.
 */
package com.jalmetec.nci.components.health_workout;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalmetec.nci.common.view.MessageDialog;

class JsAlertChromeClient extends WebChromeClient {
    final WebDetails details;

    JsAlertChromeClient(WebDetails aDetails) {
        super();
        details = aDetails;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        details.dialog = new MessageDialog(details.hostActivity, 1, "\u786e\u5b9a", null, new JsAlertConfirmListener(this, result),
                                           null, "\u63d0\u793a", message);
        details.dialog.show();

        // Returning true tells the WebView that the app handles the alert. The page stays blocked
        // until JsAlertConfirmListener confirms the JsResult.
        return true;
    }
}
