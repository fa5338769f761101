/*
 * Handles the server's reply to a scanned code. A failed request calls the fragment's onResume
 * again. A successful one is decoded and parsed as JSON, and ResultCode and checkOut then choose
 * one of three outcomes: opening the URL in WebviewActivity at once, asking first in a
 * continue/cancel dialog, or showing ResultMsg in a one-button dialog. Each dialog is stored in
 * fragment.messageDialog, where its listeners find it to dismiss it.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class ScanResultCallback extends RequestCallback {
    final QRCode_Scan_Fragment fragment;

    public ScanResultCallback(QRCode_Scan_Fragment qrCodeScanFragment,
                              FragmentActivity fragmentactivity) {
        super(fragmentactivity);
        fragment = qrCodeScanFragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        // onResume is called after the base failure handling has run.
        fragment.onResume();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        // The body is cast to String, so it is assumed to be a text response.
        String result = (String) responseInfo.result;
        // Any exception while decoding, parsing or launching is logged. No dialog is shown
        // and the fragment's onResume is called again.
        try {
            result = ResponseDecoder.decode(result);
            System.out.println((new StringBuilder("result=")).append(result)
                    .toString());
            // If decoding yields null, nothing happens: no dialog is shown and onResume is not
            // called.
            if (result != null) {
                JSONObject jsonobject = JSONObject.parseObject(result);
                // A missing ResultCode gives null, which does not equal "0", so that reply gets
                // the error dialog.
                if ("0".equals(jsonobject.getString("ResultCode"))) {
                    // If checkOut is missing, getString returns null and equals throws. The catch
                    // below then logs it and calls onResume.
                    if (jsonobject.getString("checkOut").equals("0")) {
                        Intent intent = new Intent(fragment.hostActivity, WebviewActivity.class);
                        intent.putExtra("url", jsonobject
                                .getString("qrCodeValue"));
                        ModuleLauncher.launchActivity(fragment.hostActivity, intent);
                    } else {
                        // For example, ResultCode "0" with checkOut "1" builds this dialog, with
                        // "继续" (continue) bound to ContinueWebviewListener and "取消" (cancel) bound
                        // to ResumeScanListener, and ResultMsg as the message.
                        fragment.messageDialog = new MessageDialog(
                                fragment.hostActivity, 2, "继续", "取消",
                                new ContinueWebviewListener(this, jsonobject),
                                new ResumeScanListener(this), "提示", jsonobject
                                .getString("ResultMsg"));
                        fragment.messageDialog.show();
                    }
                } else {
                    // A ResultCode other than "0" shows ResultMsg with one "确定" (OK) button, which
                    // RetryScanListener handles.
                    fragment.messageDialog = new MessageDialog(
                            fragment.hostActivity, 1, "确定", null,
                            new RetryScanListener(this), null, "提示",
                            jsonobject.getString("ResultMsg"));
                    fragment.messageDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.onResume();
        }
    }
}
