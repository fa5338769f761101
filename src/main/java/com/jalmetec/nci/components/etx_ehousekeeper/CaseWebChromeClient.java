/*
 * Shows JavaScript alerts from the page as native, non-cancelable dialogs on CaseWeb; the confirm
 * button goes to JsConfirmListener with the pending JsResult.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CaseWebChromeClient extends WebChromeClient {
    final CaseWeb caseWeb;

    CaseWebChromeClient(CaseWeb caseWeb) {
        this.caseWeb = caseWeb;
    }

    @Override
    public boolean onJsAlert(WebView view, String url,
                             String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.caseWeb)
                .setMessage(message)
                .setPositiveButton("确定",
                        new JsConfirmListener(this, result));

        builder.setCancelable(false);
        builder.create();
        builder.show();
        // Returning true tells the WebView that the alert is handled here, so the page waits until
        // the JsResult is confirmed.
        return true;
    }
}
