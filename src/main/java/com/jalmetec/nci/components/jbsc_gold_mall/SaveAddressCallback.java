/*
 * Handles the server reply to the address submission. It decodes the reply; on ResultCode 0 it
 * shows a success dialog whose button leaves the form, and otherwise it shows the server's message
 * if there is one. Network failures are left to RequestCallback.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SaveAddressCallback extends RequestCallback {

    final KillReceiverAddress receiverAddress;

    SaveAddressCallback(KillReceiverAddress receiverAddress, FragmentActivity hostActivity) {
        super(hostActivity);
        this.receiverAddress = receiverAddress;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error,msg);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        String rs = responseInfo.result;
        try {
            // If decoding throws, the trace is printed and rs keeps the raw response, which is
            // then parsed as it is.
            rs = ResponseDecoder.decode(rs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("result=" + rs);
        // A null result produces no dialog.
        if(rs==null) {
        }else {
            JSONObject json = JSONObject.parseObject(rs);
            // Only the string "0" counts as success.
            if (json.getString("ResultCode").equals("0")) {
                receiverAddress.loadingDialog = new MessageDialog(receiverAddress.hostActivity, 1, "确定", null,
                        new SaveSuccessDialogListener(this), null, "提示", "信息保存成功");
                receiverAddress.loadingDialog.show();
            }else if(!(json.getString("ResultMsg") == null || json.getString("ResultMsg").equals(""))){
                // This dialog is a local variable rather than loadingDialog, so
                // SaveSuccessDialogListener does not see it.
                MessageDialog dialog = new MessageDialog(receiverAddress.hostActivity, 1, "确定", null,
                        null, null, "提示", json.getString("ResultMsg"));
                dialog.show();
            }
        }
    }
}
