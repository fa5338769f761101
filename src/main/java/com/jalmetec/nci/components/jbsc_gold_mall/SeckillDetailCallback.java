/*
 * Processes the seckill details response for the detail screen. Only ResultCode "0" updates state,
 * and ResultCode "1" shows the server message with a button that leaves the screen. Other codes
 * and a null result change nothing, and network failures go to RequestCallback.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Fills the detail views from the seckill details response and sets prizeGold, finished and
 * countdownSeconds, which the button and countdown read.
 */
class SeckillDetailCallback extends RequestCallback{

    final KillDetail killDetail;

    SeckillDetailCallback(KillDetail killDetail, FragmentActivity hostActivity) {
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
            // A decode exception is printed and the raw response is parsed instead.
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
                killDetail.prizeNameView.setText(prizeDetail.getString("prizeName"));
                killDetail.prizeTotalView.setText(prizeDetail.getString("goldNum") + "金币");
                // A non-numeric goldNum throws NumberFormatException here, after the name and cost
                // text have already been set.
                killDetail.prizeGold=Integer.parseInt(prizeDetail.getString("goldNum"));
                killDetail.stockView.setText(prizeDetail.getString("prizetotal")+ "个");
                killDetail.goldView.setText(prizeDetail.getString("prizeExplain"));
                killDetail.remainView.setText( prizeDetail.getString("specialExplain"));
                String seckillTime = prizeDetail.getString("seckillTime");
                // finished becomes true only when isUserExist is exactly "0"; any other non-null
                // value leaves it false.
                killDetail.finished = prizeDetail.getString("isUserExist").equals("0");
                // seckillTime is the count in seconds that CountdownTask decrements before
                // posting. For example, "3725" shows as 01:02:04 after the first tick.
                killDetail.countdownSeconds = Integer.parseInt(seckillTime);

                // Glide is given the application context, so the image load is not tied to the
                // host activity's lifecycle.
                Glide.with(killDetail.hostActivity.getApplicationContext())
                        .load(prizeDetail.getString("pictureUrl"))
                        .into(killDetail.prizeImage);

            }else if(resultCode.equals("1")) {
                // The dialog's button pops the back stack through ResultErrorDialogListener.
                killDetail.loadingDialog = new MessageDialog(killDetail.hostActivity, 1, "确定", null,
                        new ResultErrorDialogListener(this), null, "提示", json.getString("ResultMsg"));
                killDetail.loadingDialog.show();
            }
        }
    }
}
