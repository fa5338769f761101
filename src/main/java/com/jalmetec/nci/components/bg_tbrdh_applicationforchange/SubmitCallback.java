/*
 * Handles the reply to the submit request and chooses which dialog to show. A network failure or a
 * reply that cannot be decoded shows a generic message. A decoded reply is routed on its
 * ResultCode: "0" reports success and its confirm leads back below the policy list, "2" offers to
 * set a trade password, and the remaining codes except "99" show ResultMsg. The trade password
 * dialog is dismissed on success, on decode failure and on the final error branch, but stays open
 * for "2" and "3".
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SubmitCallback extends RequestCallback {

    final TelchangeSubmit submit;
    /**
     * Holds the set-password prompt so that PayPasswordClickListener can dismiss it; it is only
     * assigned on ResultCode "2".
     */
    MessageDialog resultDialog;

    SubmitCallback(TelchangeSubmit submit, FragmentActivity hostActivity) {
        super(hostActivity);
        this.submit = submit;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        // 网络异常
        submit.dialog = new MessageDialog(submit.hostActivity, 1,
                "确定", null, null, null, "提示",
                submit.getResources().getString(R.string.message));
        submit.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        super.onSuccess(response);
        // result stays null if decoding throws, and then an error dialog is shown instead.
        String result = null;
        try {
            result = ResponseDecoder.decode(response.result.toString());
            Log.e("请求成功", result);
        } catch (Exception e) {
            e.printStackTrace();
            // The password dialog is closed before the generic message is shown; execution then
            // continues past the try block.
            submit.tradePwdDialog.dismiss();
            submit.dialog = new MessageDialog(submit.hostActivity, 1,
                    "确定", null, null, null, "提示",
                    submit.getResources().getString(R.string.message));
            submit.dialog.show();
        }
        if (result != null) {
            // A reply that parses to a null JSON object is dropped silently, with no dialog.
            if (JSON.parseObject(result) == null)
                return;
            // 取得http返回数据，解析成json格式
            JSONObject jsonObj = JSON.parseObject(result);
            // 取得具体json内容
            String ResultMsg = (String) jsonObj.get("ResultMsg");
            String ResultCode = (String) jsonObj.get("ResultCode");

            if ("0".equals(ResultCode)) {

                submit.tradePwdDialog.dismiss();
                // Stored in submit.dialog because PolicyListClickListener dismisses that exact
                // field before popping the back stack.
                submit.dialog = new MessageDialog(submit.hostActivity, 1,
                        "确定", null, new PolicyListClickListener(this), null,
                        "提示", "变更成功");
                submit.dialog.show();
            } else if (ResultCode.equals("2")) {
                // The password dialog is left open on this path, so it is still there after the
                // user leaves this prompt.
                resultDialog = new MessageDialog(submit.hostActivity, 1,
                        "确定", null, new PayPasswordClickListener(this), null,
                        "提示\t", "您还没有设置交易密码，是否现在设置交易密码");
                resultDialog.show();
            } else if(ResultCode.equals("3")){
                // Code "3" shows ResultMsg in a dialog that is not stored anywhere, and leaves the
                // password dialog open.
                new MessageDialog(submit.hostActivity, 1,
                        "确定", null, null, null,
                        "提示", ResultMsg).show();
            }
            else if ("99".equals(ResultCode)) {


            } else {
                // 错误提示
                submit.tradePwdDialog.dismiss();
                // Every code other than "0", "2", "3" and "99" lands here; "99" shows nothing at
                // all.
                submit.dialog = new MessageDialog(submit.hostActivity, 1,
                        "确定", null, null, null, "提示", ResultMsg);
                submit.dialog.show();
            }
        }

    }
}
