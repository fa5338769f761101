/*
 * Handles the HTTP reply that loads every question of one category for MoreFragment. The body is
 * decoded by ResponseDecoder and parsed with org.json to check ResultCode. On "0" the same decoded
 * text is mapped by fastjson onto a QuestionMoreEntity stored in the fragment, and a fresh
 * ContentAdapter is set on the fragment's list. Any exception during decoding or parsing ends in a
 * short parse-failure toast.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.components.onlineserver_auto.model.QuestionMoreEntity;

import org.json.JSONObject;

class MoreAnswerCallback extends RequestCallback {
    final MoreFragment fragment;

    MoreAnswerCallback(MoreFragment moreFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = moreFragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Failures get only the base RequestCallback handling; the list is left as it was.
        super.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        try {
            String result = ResponseDecoder.decode(responseInfo.result.toString());
            JSONObject jsonObject = new JSONObject(result);
            Log.i("tag", "result====" + result);
            // getString throws when ResultCode is absent; the catch below then reports it. Codes
            // other than "0" leave the list unchanged with no message.
            if (jsonObject.getString("ResultCode") != null && jsonObject.getString("ResultCode").equals("0")) {
                // questionType must be assigned before the adapter is built, because
                // ContentAdapter reads it on every count and bind.
                this.fragment.questionType = (QuestionMoreEntity) JSON.parseObject(result, QuestionMoreEntity.class);
                ContentAdapter contentAdapter = new ContentAdapter(this.fragment);
                this.fragment.listView.setAdapter(contentAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getActivity returns null once the fragment is detached, so in that case the toast is
            // skipped and only the stack trace is printed.
            Context context = this.fragment.getActivity();
            if (context != null) {
                Toast.makeText(context, "数据解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
