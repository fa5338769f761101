package com.jalmetec.nci.components.bdqy_information;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

// 提交请求回调
class SubmitResponseCallback extends RequestCallback {
    final PolicyTransferSubmit submit;

    SubmitResponseCallback(PolicyTransferSubmit submit,
            FragmentActivity activity) {
        super(activity);
        this.submit = submit;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        canclDialog();
        // Network failure shows the connect_failed text with an OK button that closes the dialog
        // and enables the submit button again.
        submit.dialog = new MessageDialog(submit.hostActivity, 1, "确定", null,
                new SubmitDialogDismissListener(this), null, "提示", submit
                        .getResources().getString(R.string.connect_failed));
        submit.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();

        // result stays null if decoding throws; the exception is printed and the failure
        // message is shown instead of the response handling.
        String result = null;
        try {
            // The raw body is decoded before it is logged or handed on.
            result = ResponseDecoder.decode(responseInfo.result
                    .toString());
            DebugLog.Log("PolicyTransferSubmit", "result---提交->"+result);
        }
        catch (Exception e) {
            e.printStackTrace();
            submit.dialog = new MessageDialog(submit.hostActivity, 1, "确定", null,
                    new SubmitDialogDismissListener(this), null, "提示", submit
                            .getResources().getString(R.string.connect_failed));
            submit.dialog.show();
        }

        if (result != null) {
            submit.handleSubmitResponse(result);
        }
    }
}
