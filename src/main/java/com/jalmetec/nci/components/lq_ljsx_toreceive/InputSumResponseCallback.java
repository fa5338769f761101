/*
 * Handles the trial-calculation response for the amount screen. The body is decoded with
 * ResponseDecoder and parsed as JSON. ResultCode 0 stores BackFeeGetMoney and swaps the main
 * container to AccumulatedInterestReceiveDetail, built from the request's own getRiskCode and
 * inputMoney. Any other code shows ResultMsg in a dialog, except 99, which shows nothing. A
 * message about an unbound bank card gets a two-button dialog instead of the one-button one.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

/**
 * 试算响应请求
 */
class InputSumResponseCallback extends RequestCallback {
    final AccumulatedInterestReceiveInputSum receiveSum;
    /**
     * Holds the request parameters as sent. The success branch reads getRiskCode and inputMoney
     * from it and casts them to String.
     */
    private final HashMap params;

    InputSumResponseCallback(AccumulatedInterestReceiveInputSum receiveSum,
            FragmentActivity activity, HashMap params) {
        super(activity);
        this.receiveSum = receiveSum;
        this.params = params;
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);

        String result = "";
        try {
            // Any exception from decoding, parsing or a missing ResultMsg is printed and
            // a generic message dialog is shown.
            result = ResponseDecoder.decode(responseInfo.result.toString());
            JSONObject object = JSON.parseObject(result);
            // ResultCode is parsed with Integer.parseInt, so a non-numeric code throws and ends in
            // the generic failure dialog. Both "0" and "00" count as success.
            if (object.get("ResultCode") != null
                    && Integer.parseInt(object.get("ResultCode").toString()) == 0) { // 响应成功
                // BackFeeGetMoney is stored in backFeeGetMoney and then passed as the detail's third
                // argument.
                receiveSum.backFeeGetMoney = object.getString("BackFeeGetMoney");
                // The detail replaces the current fragment, and the transaction is pushed under
                // the name AccumulatedInterestReceiveInputSum, so popping the back stack returns
                // to the amount screen.
                receiveSum.fragmentManager
                        .beginTransaction()
                        .replace(
                                R.id.MainFragmentLayout,
                                new AccumulatedInterestReceiveDetail((String)params
                                        .get("getRiskCode"), (String)params.get("inputMoney"),
                                        receiveSum.backFeeGetMoney, receiveSum.riskName, receiveSum.contNo))
                        .addToBackStack("AccumulatedInterestReceiveInputSum").commit();
            } else {
                // A missing ResultCode, or the code "99", leaves the screen without any dialog. A
                // code such as "5" shows ResultMsg.
                if (object.get("ResultCode") != null
                        && !(object.get("ResultCode").toString().equals("99"))) {
                    if (object.get("ResultMsg").toString().contains("未绑定银行卡")) {
                        // Stored in receiveSum.errorDialog rather than a local variable, so
                        // UnboundCardConfirmClick and UnboundCardCancelClick can dismiss it
                        // through this callback.
                        receiveSum.errorDialog = new MessageDialog(receiveSum.hostActivity, 2,
                                "确定", "取消", new UnboundCardConfirmClick(this),
                                new UnboundCardCancelClick(this), "提示", object.get("ResultMsg")
                                        .toString());
                        receiveSum.errorDialog.show();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(receiveSum.hostActivity, 1,
                                "确定", null, null, null, "提示", object.get("ResultMsg").toString());
                        messageDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageDialog messageDialog = new MessageDialog(receiveSum.hostActivity, 1,
                    "确定", null, null, null, "提示", "请求失败，请稍后重试");
            messageDialog.show();
        }
    }

}
