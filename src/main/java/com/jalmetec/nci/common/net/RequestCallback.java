/*
 * Callback for asynchronous xUtils string requests that shows a blocking spinner while a request
 * runs and dismisses it on success or failure. On success the response text goes through
 * ResponseDecoder.decode and is parsed as JSON. A ResultCode of 99 raises a message dialog whose
 * button opens the login screen.
 */
package com.jalmetec.nci.common.net;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 网络请求回调
 */
public class RequestCallback extends RequestCallBack<String> {
    private ProgressDialog progressDialog;
    private MessageDialog messageDialog;
    /**
     * Package-private so LoginClickListener can read it when sending the user to login.
     */
    FragmentActivity activity;

    public RequestCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    public void canclDialog(){
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    @Override
    public void onFailure(HttpException error, String msg) {
        canclDialog();
        Log.e("失败异常","HttpException:"+error+"返回值"+msg);
        // ServiceEngine passes exactly this message when it finds no network, after showing its
        // own toast, so this check avoids a second toast.
        if(!"网络连接不可用".equals(msg)){
            Toast.makeText(activity, "无法连接服务器!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only one spinner is created per callback, and nothing is shown when no activity was
        // given.
        if(progressDialog==null&&activity!=null){
            progressDialog=new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在请求服务器...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String returnmsg = "";
        try {
            returnmsg= ResponseDecoder.decode(responseInfo.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jb = JSON.parseObject(returnmsg);
        if (returnmsg != null && jb != null&& jb.get("ResultCode") != null && jb.get("ResultCode").toString().equals("99")) {
            messageDialog = new MessageDialog(activity, 1,
                    "确定", null,new LoginClickListener(this),null, "提示", jb.get("ResultMsg").toString());
            messageDialog.show();
        }
        canclDialog();
    }
}
