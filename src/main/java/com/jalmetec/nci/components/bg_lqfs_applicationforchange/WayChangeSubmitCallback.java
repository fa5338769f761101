/*
 * Network callback for the way-change submit request. A failure shows a dialog with the
 * request-failed text, and its OK button only dismisses that dialog. A success decodes the
 * response body and passes the JSON to the submit screen's handleSubmitResponse.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import com.jalmetec.nci.R;
import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class WayChangeSubmitCallback extends RequestCallback {
    final WayChangeSubmit submit;

    WayChangeSubmitCallback(WayChangeSubmit wayChangeSubmit, FragmentActivity activity) {
        super(activity);
        this.submit = wayChangeSubmit;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        // The new dialog overwrites the screen's dialog field, so DismissDialogListener can reach
        // and dismiss it through this callback.
        this.submit.dialog = new MessageDialog(this.submit.hostActivity, 1, "确定", null, new DismissDialogListener(this), null, "提示", this.submit.getResources().getString(R.string.request_failed));
        this.submit.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();
        String res_json = null;
        try {
            res_json = ResponseDecoder.decode(responseInfo.result.toString());
            DebugLog.Log("WayChangeSubmit", "result---提交->" + res_json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A decode exception is only printed and leaves res_json null, so nothing more happens and
        // no message is shown.
        if (res_json != null) {
            this.submit.handleSubmitResponse(res_json);
        }
    }
}
