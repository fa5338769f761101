package com.jalmetec.nci.components.jf_system;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Reply of the points login: on "0" the points page named in "url" is loaded into the Cordova view
 * and the page's events are listened for; any other code but "99" shows ResultMsg and closes.
 */
class JifenLoginCallback extends RequestCallback {
    final JfSystemActivity activity;
    final Context context;

    JifenLoginCallback(JfSystemActivity activity, Context context) {
        super(activity);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        activity.finish();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        JSONObject reply = null;
        try {
            reply = JSON.parseObject(ResponseDecoder.decode(responseInfo.result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (reply == null) {
            onFailure(null, null);
            return;
        }
        if ("99".equals(reply.getString("ResultCode"))) {
            return;
        }
        if ("0".equals(reply.getString("ResultCode"))) {
            activity.pendingUrl = reply.getString("url");
            activity.registerEventReceiver();
            activity.loadUrl(activity.pendingUrl);
        } else {
            new MessageDialog(context, 1, "确定", null, new FinishClickListener(activity), null, "提示",
                    reply.getString("ResultMsg")).show();
        }
    }
}
