package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.RequestCallback;

/**
 * 万能险领取界面的请求回调
 * */
class OwnerSuccessCallback extends RequestCallback {

    final UniversalInsuranceReceive owner;

    OwnerSuccessCallback(UniversalInsuranceReceive owner, FragmentActivity fa) {
        super(fa);
        this.owner = owner;
    }

    /**
     * Decodes the reply and passes it to handleQueryResponse. If decoding or handling throws, the
     * error is only printed and the owner hears nothing.
     */
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        // The loading dialog is closed before decoding, so it goes away even when decoding fails.
        canclDialog();
        try {
            Log.e("请求成功", "" + ResponseDecoder.decode(responseInfo.result.toString()));
            owner.handleQueryResponse(ResponseDecoder.decode(responseInfo.result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
};
