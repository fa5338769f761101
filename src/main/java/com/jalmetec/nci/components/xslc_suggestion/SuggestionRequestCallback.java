/*
 * Handles the reply to the suggestion activity's use-time check. On code 0, it shows
 * SuggestionFragment in the main layout and adds it to the back stack. For other codes except 99,
 * and for network or parse failures, it shows a one-button dialog whose button finishes the
 * activity. For code 99, nothing is shown.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SuggestionRequestCallback extends RequestCallback {
    final SuggestionActivity suggestionActivity;

    SuggestionRequestCallback(SuggestionActivity suggestionActivity, FragmentActivity activity) {
        super(activity);
        this.suggestionActivity = suggestionActivity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        // canclDialog comes from RequestCallback and runs on both the failure path and the success
        // path, right after the base handling.
        canclDialog();
        showRequestFailDialog();
    }

    /**
     * The dialog's button uses FailureCloseListener, so acknowledging this message closes the
     * whole suggestion activity, because the check failed.
     */
    private void showRequestFailDialog() {
        MessageDialog dialog = new MessageDialog(suggestionActivity.activity,
                1,
                "确定", null, new FailureCloseListener(this),
                null,
                "提示",
                suggestionActivity.getResources().getString(R.string.request_fail));
        dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo info) {
        super.onSuccess(info);
        canclDialog();
        try {
            String decode = ResponseDecoder.decode(info.result.toString());
            JSONObject object = JSONObject.parseObject(decode);
            String resultCode = object.getString("ResultCode"), resultMsg = object.getString("ResultMsg");

            // The fragment replaces whatever occupies MainFragmentLayout. The back-stack name is
            // SuggestionFragment, so a pop by that name can later remove it.
            if ("0".equals(resultCode)) {
                suggestionActivity.fragmentManager.beginTransaction()
                        .replace(R.id.MainFragmentLayout, new SuggestionFragment())
                        .addToBackStack("SuggestionFragment")
                        .commit();
            } else if (!"99".equals(resultCode)) {
                MessageDialog dialog = new MessageDialog(suggestionActivity.activity,
                        1,
                        "确定", null, new ResultCloseListener(this),
                        null,
                        "提示", resultMsg);
                dialog.show();
            }
        } catch (Exception e) {
            // A decode or JSON error is treated like a network failure, so the user gets the same
            // closing dialog.
            e.printStackTrace();
            showRequestFailDialog();
        }
    }
}
