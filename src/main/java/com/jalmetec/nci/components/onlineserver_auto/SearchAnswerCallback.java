/*
 * Handles the reply to a keyword search for SearchAnswerFragment. The body is decoded and parsed,
 * and its ResultCode picks the path. On "0", AnswerList is mapped into SearchAnswerEntity objects,
 * stored as the fragment's answers, and shown through a new SearchAnswerAdapter. On "1", a message
 * dialog shows ResultMsg, and its confirm button is handled by ConfirmDialogListener. Any other
 * code, or any exception, only leaves a printed stack trace at most.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver_auto.model.SearchAnswerEntity;

import java.util.ArrayList;

import org.json.JSONObject;

class SearchAnswerCallback extends RequestCallback {
    final SearchAnswerFragment fragment;
    /**
     * Handed to ConfirmDialogListener. A value of 0 makes its confirm button also pop the back
     * stack; any other value only dismisses the dialog.
     */
    private final int position;

    SearchAnswerCallback(SearchAnswerFragment searchAnswerFragment, FragmentActivity activity, int i) {
        super(activity);
        this.fragment = searchAnswerFragment;
        this.position = i;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        String result = (String) responseInfo.result;
        try {
            String jsonString = ResponseDecoder.decode(result);
            Log.i("tag", "SearchAnswerFragment---jsonString==" + jsonString);
            JSONObject jsonObject = new JSONObject(jsonString);
            // result is reused to hold the code. getString throws when ResultCode is absent, and
            // that lands in the catch.
            result = jsonObject.getString("ResultCode");
            if (result != null && !result.equals("") && result.equals("0")) {
                // answers is replaced, not merged, so the adapter built next sees only this
                // reply's entries.
                this.fragment.answers = (ArrayList) JSON.parseArray(jsonObject.getString("AnswerList"), SearchAnswerEntity.class);
                SearchAnswerAdapter adapter = new SearchAnswerAdapter(this.fragment);
                this.fragment.resultList.setAdapter(adapter);
            } else if (result != null && !result.equals("") && result.equals("1")) {
                this.fragment.dialog = new MessageDialog(this.fragment.hostActivity, 1, "确定", null, new ConfirmDialogListener(this, this.position), null, "提示", jsonObject.getString("ResultMsg"));
                this.fragment.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
