/*
 * Handles the server reply to a memo save sent through the popup. A ResultCode of "0" closes the
 * popup and starts EhousekeeperActivity with the popup's year, month and day as extras. Any other
 * ResultCode except "99" shows ResultMsg in a dialog whose button calls openLauncher. When
 * ResultCode is missing or is "99", a resCode field shows resText in a dialog with no button
 * action.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SaveResultCallback extends RequestCallback {
    final MemoPopupWindow popup;

    SaveResultCallback(MemoPopupWindow popup, FragmentActivity activity) {
        super(activity);
        this.popup = popup;
    }

    @Override
    public void onSuccess(ResponseInfo response) {
        // The base RequestCallback handling runs before the reply is parsed.
        super.onSuccess(response);
        try {
            Intent intent = null;
            // The body goes through ResponseDecoder.decode before JSON parsing. Any exception here,
            // including a reply that parses to null, is printed and otherwise ignored.
            JSONObject json = JSON
                    .parseObject(ResponseDecoder.decode(response.result.toString()));
            // ResultCode is compared through toString, so a numeric 0 in the JSON matches as well
            // as the string "0".
            if ((json.get("ResultCode") != null)
                    && (json.get("ResultCode").toString()
                    .equals("0"))) {
                this.popup.dismiss();
                intent = new Intent(this.popup.activity,
                        EhousekeeperActivity.class);
                intent.putExtra("year", this.popup.year);
                intent.putExtra("month", this.popup.month);
                intent.putExtra("day", this.popup.day);
                this.popup.activity.startActivity(intent);
            } else if ((json.get("ResultCode") != null)
                    && (!(json.get("ResultCode").toString().equals("99")))) {
                new MessageDialog(this.popup.activity,
                        1,
                        "确定", null,
                        new DialogConfirmListener(this),
                        null,
                        "提示",
                        json.get("ResultMsg").toString()).show();
            } else if (json.get("resCode") != null) {
                new MessageDialog(this.popup.activity,
                        1, "确定",
                        null,
                        null, null,
                        "提示",
                        json.get("resText").toString()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
