/*
 * Handles the network reply to an opinion submission. Both paths first run the base class handling
 * and the inherited canclDialog. A failure shows the shared request-failed text, and a success
 * passes the raw response to the fragment's showResult for decoding.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class SubmitRequestCallback extends RequestCallback {
    final SuggestionFragment fragment;

    SubmitRequestCallback(SuggestionFragment suggestionFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = suggestionFragment;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        // canclDialog runs before the new MessageDialog is shown, so the inherited handling and
        // this error prompt are not stacked.
        canclDialog();
        MessageDialog dialog = new MessageDialog(fragment.hostActivity,
                1,
                "确定", null,
                null, null,
                "提示", fragment.getResources().getString(R.string.request_fail));
        dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo info) {
        super.onSuccess(info);
        canclDialog();
        // Decoding and result-code handling live in SuggestionFragment.showResult, so this
        // callback never reads the response body itself.
        fragment.showResult(info);
    }
}
