/*
 * Handles the reply to the accountManagerAdd request sent by AddCustomManager and reports each
 * outcome through a one-button dialog stored in owner.dialog. A network failure or a reply that
 * fails to decode shows the request_failed string. The failure dialog's button closes the whole
 * activity, while the decode-error dialog's button only clears the input. A decoded reply is read
 * as JSON: ResultCode "0" fills owner.managerList and offers a button that opens the list page,
 * any other code except "99" shows ResultMsg, and for "99" this method shows no dialog.
 */
package com.jalmetec.nci.components.custom_manager;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class AddCustomManagerCallback extends RequestCallback {

    final AddCustomManager owner;

    AddCustomManagerCallback(AddCustomManager addcustommanager,
            FragmentActivity fa) {
        super(fa);
        owner = addcustommanager;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        // The button runs AddCustomManagerExitListener, which finishes the host activity instead
        // of returning to the form.
        owner.dialog = new MessageDialog(
                owner.hostActivity,
                1,
                "确定",
                null,
                new AddCustomManagerExitListener(this),
                null,
                "提示",
                owner.getResources().getString(R.string.request_failed));
        owner.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        String result;
        result = null;
        try {
            // If decoding throws, a request-failed dialog is shown and the method returns.
            result = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("\u8BF7\u6C42\u6210\u529F", result);
        } catch (Exception e) {
            e.printStackTrace();
            owner.dialog = new MessageDialog(owner.hostActivity,
                    1, "确定", null,
                    new AddCustomManagerDismissListener(this), null, "提示",
                    owner.getResources().getString(R.string.request_failed));
            owner.dialog.show();
            return;
        }
        DebugLog.Log("CustomManagerFragment", (new StringBuilder()).append("result---->").append(result).toString());
        // A null result, or a body that parses to null, ends here with no dialog; the body is
        // parsed a second time below.
        if (null == result || JSONObject.parseObject(result) == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jo = JSONObject.parseObject(result);
        String resultMsg = jo.getString("ResultMsg");
        String resultCode = jo.getString("ResultCode");
        // 0代表添加成功
        if ("0".equals(resultCode)) {

            // JSON.parseArray reads ManagerInfos as an array whose objects fill CustomManagerBean
            // by property name.
            String temp = jo.getString("ManagerInfos");

            owner.managerList = JSON.parseArray(temp, CustomManagerBean.class);

            owner.dialog = new MessageDialog(owner.hostActivity,
                    1, "确定", null,
                    new AddCustomManagerSuccessListener(this), null, "提示",
                    resultMsg);
            owner.dialog.show();
        } else if (!"99".equals(resultCode)) {

            // Any code other than "0" and "99", for example "1", shows the server's ResultMsg, and
            // its button clears the input.
            owner.dialog = new MessageDialog(owner.hostActivity,
                    1, "确定", null,
                    new AddCustomManagerDismissListener(this), null, "提示",
                    resultMsg);
            owner.dialog.show();
        }
    }
}
