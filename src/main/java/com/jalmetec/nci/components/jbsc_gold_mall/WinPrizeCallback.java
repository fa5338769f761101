/*
 * Handles the response to a seckill attempt. On ResultCode "0" it shows the win explanation in a
 * dialog whose button opens the address form with the response attached. Otherwise a non-empty
 * ResultMsg is shown in a dialog whose button leaves the detail screen. A null result, an empty
 * message or a network failure produces no dialog here.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class WinPrizeCallback extends RequestCallback {
    final KillDetail killDetail;

    WinPrizeCallback(KillDetail killDetail, FragmentActivity hostActivity) {
        super(hostActivity);
        this.killDetail = killDetail;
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
            // On a decode failure, the raw response is parsed.
            rs = ResponseDecoder.decode(rs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("result=" + rs);
        if(rs==null) {
        }else{
            JSONObject json=JSONObject.parseObject(rs);
            if(json.getString("ResultCode").equals("0")){
                killDetail.loadingDialog = new MessageDialog(killDetail.hostActivity, 1, "确定", null,
                        new OpenAddressListener(this, json), null, "提示", json.getString("winPrizeExplain"));
                killDetail.loadingDialog.show();
            }else if(!(json.getString("ResultMsg") == null || json.getString("ResultMsg").equals("")) ){

                // Both branches store their dialog in killDetail.loadingDialog, which the button
                // listeners dismiss.
                killDetail.loadingDialog = new MessageDialog(killDetail.hostActivity, 1, "确定", null,
                        new WinPrizeDialogListener(this), null, "提示", json.getString("ResultMsg"));
                killDetail.loadingDialog.show();

            }
        }
    }
}
