package com.jalmetec.nci.components.onlineserver;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 请求回调，读取未读消息数量
 * 
 */
class UnreadCountCallback extends
        RequestCallback {
    final OnlineServer server;

	  UnreadCountCallback(OnlineServer server,
            FragmentActivity activity) {
        super(activity);
        this.server = server;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
    }

    @Override
    public void onStart() {
        canclDialog();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
        String result = null;
        Log.i("tag", "请求数据成功arg0==" + response.toString());
        try {
            result = ResponseDecoder.decode(response.result.toString());
            Log.i("tag", "result=" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((result != null) && (JSON.parseObject(result) != null)) {
            Log.i("tag", "进入了if语句");
            JSONObject obj = JSON.parseObject(result);
            String ResultCode = (String)(obj.get("ResultCode"));
            Log.i("tag", "进入if下米娜了" + ResultCode);
            String ResultMsg = (String)(obj.get("ResultMsg"));
            if (ResultCode.equals("0")) {
                // 广播将未读消息数量发出去
                try {
                    BaseFragmentActivity.unreadMessageCount = (Integer)(obj.get("UnreadMsgCount"));
                    if (BaseFragmentActivity.unreadMessageCount > 0) {// 未读消息数量大于0
                        Intent intent = new Intent("BaseFragmentActivity.OnlineServer.UnreadMsg");
                        intent.putExtra("UnreadMsgCount", BaseFragmentActivity.unreadMessageCount);
                        server.app.sendBroadcast(intent);
                    }
                } catch (Exception e) {
                    // 未读消息数量没正常拿到不做处理
                }
            }
        }
    }
}
