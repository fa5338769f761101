/*
 * Network callback for AgeChange's receive-age query. On success it decodes the response and
 * passes the JSON to parseQueryResponse. On failure it shows the request-failed dialog, whose OK
 * dismisses it and pops AgeChange off the stack.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import com.jalmetec.nci.R;
import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class AgeChangeQueryCallback extends RequestCallback {
    final AgeChange ageChange;

    AgeChangeQueryCallback(AgeChange ageChange, FragmentActivity activity) {
        super(activity);
        this.ageChange = ageChange;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Unlike onSuccess, this method does not call the superclass version; only canclDialog
        // runs before the dialog is built.
        canclDialog();
        this.ageChange.dialog = new MessageDialog(this.ageChange.hostActivity, 1, "确定", null, new DismissAndPopQueryErrorListener(this), null, "提示", this.ageChange.getResources().getString(R.string.request_failed));
        this.ageChange.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();
        String res_json = null;
        try {
            res_json = ResponseDecoder.decode(responseInfo.result.toString());
            DebugLog.Log("AgeChange", "result---初始化->" + res_json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A decode exception is only printed and leaves res_json null, so the screen stays empty
        // and no message is shown.
        if (res_json != null) {
            this.ageChange.parseQueryResponse(res_json);
        }
    }
}
