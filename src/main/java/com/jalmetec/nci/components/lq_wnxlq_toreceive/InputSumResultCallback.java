package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.RequestCallback;

/**
 * 领取结果回调
 * */
class InputSumResultCallback extends RequestCallback {

    final UniversalInsuranceReceiveInputSum owner;

    InputSumResultCallback(UniversalInsuranceReceiveInputSum owner,
            FragmentActivity fa) {
        super(fa);
        this.owner = owner;
    }

    /**
     * Decodes the reply and passes it to handleTrialResponse. If decoding or handling throws, the
     * error is printed and a short message is shown to the user.
     */
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();
        try {
            Log.e("请求成功", "" + ResponseDecoder.decode(responseInfo.result.toString()));
            owner.handleTrialResponse(ResponseDecoder.decode(responseInfo.result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.hostActivity, "数据解析失败", Toast.LENGTH_SHORT).show();
        }
    }
};
