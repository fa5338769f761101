/*
 * Handles the reply listing hot search keywords for SearchFragment. On ResultCode "0",
 * SearchKeyList is parsed into SearchHotEntity objects and kept as the fragment's keywords. Each
 * keyword's text is copied in order into a new history list, and the entities are handed to the
 * keyword layout for display. On "1", a message dialog shows ResultMsg, and its confirm button,
 * via DialogDismissListener, also pops the back stack. Exceptions are only printed.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver_auto.model.SearchHotEntity;

import java.util.ArrayList;

import org.json.JSONObject;

class SearchKeyCallback extends RequestCallback {
    final SearchFragment fragment;

    SearchKeyCallback(SearchFragment searchFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = searchFragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        try {
            JSONObject jsonObject = new JSONObject(ResponseDecoder.decode(responseInfo.result.toString()));
            // get returns the raw JSON value. A numeric 0 is an Integer and does not equal the
            // string "0", so it would skip this branch; getString below turns it into "0", which
            // does not match "1" either.
            if (jsonObject.get("ResultCode") != null && !jsonObject.get("ResultCode").equals("") && jsonObject.get("ResultCode").equals("0")) {
                this.fragment.keywords = JSON.parseArray(jsonObject.getString("SearchKeyList"), SearchHotEntity.class);
                // history is rebuilt from scratch on each success, so it always mirrors the latest
                // keyword list in the same order.
                this.fragment.history = new ArrayList();
                for (int j = 0; j < this.fragment.keywords.size(); j++) {
                    this.fragment.history.add(((SearchHotEntity) this.fragment.keywords.get(j)).getSearchKey());
                }
                this.fragment.keywordLayout.setData(this.fragment.keywords);
            } else if (jsonObject.getString("ResultCode") != null && jsonObject.getString("ResultCode") != ""&& jsonObject.getString("ResultCode").equals("1")) {
            	this.fragment.dialog = new MessageDialog(this.fragment.hostActivity, 1, "确定", null, new DialogDismissListener(this), null, "提示", jsonObject.getString("ResultMsg"));
            	this.fragment.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
