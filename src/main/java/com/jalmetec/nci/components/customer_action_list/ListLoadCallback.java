package com.jalmetec.nci.components.customer_action_list;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Handles the list request's network result for CustomerActionListFragment. On failure it finishes
 * the fragment's refresh and load-more indicators. On success it decodes the response body and
 * hands the text to handleResponse.
 */
class ListLoadCallback extends RequestCallback {
    final CustomerActionListFragment fragment;

    ListLoadCallback(CustomerActionListFragment fragment, FragmentActivity hostActivity) {
        super(hostActivity);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        // Both finish calls are made because the callback does not know whether a refresh or a
        // load-more started the request.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.loadmoreFinish(1);
            fragment.refreshLayout.refreshFinish(1);
        }
        super.onFailure(error, msg);
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
        super.onSuccess(response);
        String result = null;// 解密后的数据
        try {
            // If decoding throws, result stays null and handleResponse is still called with null.
            result = ResponseDecoder.decode(response.result.toString());
            Log.e("请求成功", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.handleResponse(result);
    }
}
