package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.RequestCallback;

/**
 * 万能险领取界面的请求回调
 * */
class OwnerSuccessCallback extends RequestCallback {

    final UniversalInsuranceReceive owner;

    private final FragmentActivity activity;

    OwnerSuccessCallback(UniversalInsuranceReceive owner, FragmentActivity fa) {
        super(fa);
        this.owner = owner;
        this.activity = fa;
    }

    /**
     * Decodes the reply and passes it to handleQueryResponse. If decoding or handling throws, the
     * error is printed and a short message is shown to the user.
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
            if (activity != null) {
                Toast.makeText(activity, "数据解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
};
