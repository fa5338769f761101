/*
 * Handles the continue button of the dialog that ScanResultCallback builds when a reply's checkOut
 * is not "0". A click dismisses the dialog and opens WebviewActivity through ModuleLauncher, using
 * the qrCodeValue from that reply as the URL.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class ContinueWebviewListener implements android.view.View.OnClickListener {
    /**
     * Gives access to the fragment, whose hostActivity and messageDialog the click uses.
     */
    final ScanResultCallback parent;
    /**
     * Holds the parsed reply that built the dialog, so the URL comes from that same reply.
     */
    private final JSONObject resultJson;

    ContinueWebviewListener(ScanResultCallback scanResultCallback,
                            JSONObject jsonobject) {
        parent = scanResultCallback;
        resultJson = jsonobject;
    }

    @Override
    public void onClick(View view) {
        // Dismisses whatever dialog messageDialog holds now, since each new reply replaces that
        // field.
        parent.fragment.messageDialog.dismiss();
        Intent intent = new Intent(parent.fragment.hostActivity,
                WebviewActivity.class);
        intent.putExtra("url", resultJson.getString("qrCodeValue"));
        ModuleLauncher.launchActivity(parent.fragment.hostActivity, intent);
    }
}
