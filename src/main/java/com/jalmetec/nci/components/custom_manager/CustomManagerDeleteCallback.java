/*
 * Handles the reply to the accountManagerDel request sent by CustomManagerList.deleteRequest. A
 * network failure or a decode error adds nothing beyond what the base RequestCallback does. On
 * ResultCode "0", the reply's ManagerInfos becomes the new content of the list on screen, and any
 * other code except "99" shows ResultMsg in a one-button dialog.
 */
package com.jalmetec.nci.components.custom_manager;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class CustomManagerDeleteCallback extends RequestCallback {

    final CustomManagerList owner;

     CustomManagerDeleteCallback(CustomManagerList customManagerList, FragmentActivity fa) {
        super(fa);
        owner = customManagerList;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        String result;
        result = null;
        try {
            result = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("\u8BF7\u6C42\u6210\u529F", result);
        } catch (Exception e) {
            // After a decode error, result stays null, so the check below returns without a
            // dialog.
            e.printStackTrace();
        }
        if (null == result || JSONObject.parseObject(result) == null) {
            return;
        }

        JSONObject jo = JSONObject.parseObject(result);
        String resultMsg = jo.getString("ResultMsg");
        String resultCode = jo.getString("ResultCode");
        if ("0".equals(resultCode)) {

            String temp = jo.getString("ManagerInfos");

            owner.fetchedList = JSON.parseArray(temp, CustomManagerBean.class);

            // The list is refilled in place instead of being replaced because the adapter holds
            // this same list object, and it would not see a new one.
            owner.managerList.clear();

            owner.managerList.addAll(owner.fetchedList);

            owner.adapter.notifyDataSetChanged();

        } else if (!"99".equals(resultCode)) {

            owner.dialog = new MessageDialog(
                    owner.hostActivity,
                    1,
                    "确定",
                    null,
                    new CustomManagerErrorListener(this),
                    null,
                    "提示",
                    resultMsg);
            owner.dialog.show();
        }
    }
}
