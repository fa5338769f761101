/*
 * Receives RecentBonusInfor's query reply, stores the decoded text in responseText and passes it
 * to handleResponse, which fills and loads the HTML page; failures only go to the base
 * RequestCallback.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
* 查询最近分红信息.
*/
class RecentBonusCallback extends RequestCallback{
    final RecentBonusInfor recentBonusInfor;

    RecentBonusCallback(RecentBonusInfor recentBonusInfor,FragmentActivity activity){
        super(activity);
        this.recentBonusInfor = recentBonusInfor;
    }

    @Override
    public void onFailure(HttpException httpException, String s) {
        super.onFailure(httpException, s);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        // Any exception from decoding, JSON parsing or page building inside handleResponse is
        // caught here and only printed, so the page stays as it was.
        try{
            recentBonusInfor.responseText = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("网络请求", "请求结果" +  recentBonusInfor.responseText);
            if(recentBonusInfor.responseText != null) {
                recentBonusInfor.handleResponse(recentBonusInfor.responseText);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
