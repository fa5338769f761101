/*
 * Handles the receive screen's data request. On success it closes the loading dialog with
 * canclDialog, decodes the body and hands it to receive.parseResponse. On failure it marks the
 * screen as processing and shows a one-button error dialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 请求响应回调
 */
class ReceiveResultCallback extends RequestCallback {
    final AccumulatedInterestReceive receive;

    ReceiveResultCallback(AccumulatedInterestReceive receive, FragmentActivity mActivity) {
        super(mActivity);
        this.receive = receive;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        // Setting isProcessing makes AccountFetchRunnable skip both its lookup and its success
        // message.
        receive.isProcessing = true;
        // The dialog is kept in bindCardDialog so that ReceiveErrorRetryClick can dismiss it
        // before popping back to PolicyListView.
        receive.bindCardDialog = new MessageDialog(receive.hostActivity,
                1, "确定", null, new ReceiveErrorRetryClick(this), null,
                "提示", receive.getResources().getString(R.string.error));
        receive.bindCardDialog.show();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);

        canclDialog();

        String result = "";
        try {
            // When decoding throws, parseResponse receives the empty string.
            result = ResponseDecoder.decode(responseInfo.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        receive.parseResponse(result);
    }
}
