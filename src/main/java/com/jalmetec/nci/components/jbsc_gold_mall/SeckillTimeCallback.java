/*
 * Refreshes only the seckill timing state of the detail screen from a details response: the
 * already-done flag and the remaining seconds. It touches no views, so the new count appears on
 * the next CountdownTask tick through CountdownHandler. Non-zero codes, null results and failures
 * change nothing.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class SeckillTimeCallback extends RequestCallback {
    final KillDetail killDetail;

    SeckillTimeCallback(KillDetail killDetail, FragmentActivity hostActivity) {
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
            // On a decode exception, the raw response is parsed instead.
            rs = ResponseDecoder.decode(rs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("result=" + rs);
        if(rs==null) {
        }else{
            JSONObject json=JSONObject.parseObject(rs);
            String resultCode=json.getString("ResultCode");
            if(resultCode.equals("0")){
                JSONObject prizeDetail=json.getJSONObject("seckillPrizeDetails");
                String seckillTime = prizeDetail.getString("seckillTime");
                killDetail.finished = prizeDetail.getString("isUserExist").equals("0");
                // This overwrites the running countdown. parseInt throws on a non-numeric
                // seckillTime, by which point finished has already been updated.
                killDetail.countdownSeconds = Integer.parseInt(seckillTime);
            }
        }
    }
}
