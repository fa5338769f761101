/*
 * Handles the response to the health info detail request for one News fragment. On failure, it
 * shows an error dialog. On success, it decodes the body with ResponseDecoder and parses it as
 * JSON. A valid detail then opens a WebDetails fragment on the back stack, and other result codes
 * may show the server's message. Each dialog is stored in the dialog field so that the dismiss
 * listeners can close it later.
 */
package com.jalmetec.nci.components.health_workout;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

class HealthInfoDetailCallback extends RequestCallback {
    MessageDialog dialog;
    final News news;

    HealthInfoDetailCallback(News aNews, FragmentActivity context) {
        super(context);
        news = aNews;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        // canclDialog from RequestCallback runs before a new dialog is assigned, in both the
        // failure and success paths.
        canclDialog();

        // The dismiss listener reads parent.dialog when it is clicked, so reassigning this field
        // points it at the newest dialog.
        dialog = new MessageDialog(news.hostActivity, 1, "\u786e\u5b9a", null,
                                   new DetailFailureDismissListener(this), null, "\u63d0\u793a",
                                   news.hostActivity.getResources().getString(R.string.backerror));
        dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        super.onSuccess(response);
        canclDialog();

        JSONObject json = null;
        JSONObject healthInfo;
        String result = null;
        String resultMsg;
        String resultCode;
        String logTag = "news/getHealthInfoDetail";
        try {
            result = ResponseDecoder.decode(response.result.toString());
            DebugLog.Log(logTag, "result----->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            // When decoding fails, result stays null, so this error dialog is the only feedback
            // and the JSON branch below is skipped.
            dialog = new MessageDialog(news.hostActivity, 1, "\u786e\u5b9a", null,
                                       new DetailFailureDismissListener(this), null, "\u63d0\u793a",
                                       news.hostActivity.getResources().getString(R.string.backerror));
            dialog.show();
        }

        if (result != null) {
            json = JSON.parseObject(result);

            if (json != null) {
                resultMsg = (String)json.get("ResultMsg");
                resultCode = (String)json.get("ResultCode");
                healthInfo = (JSONObject)json.get("healthInfo");
                // Example: code "0" with healthInfo present opens the page. Code "0" with no
                // healthInfo, or any other code including null, falls through and shows ResultMsg.
                // Only "99" shows nothing.
                if ("0".equals(resultCode) && healthInfo != null) {
                    // The three fields are copied into a new map on news.requestParams, which
                    // WebDetails then receives.
                    news.requestParams = new HashMap<String, String>();
                    news.requestParams.put("infoId", healthInfo.getString("infoId"));
                    news.requestParams.put("title", healthInfo.getString("title"));
                    news.requestParams.put("infoHtml", healthInfo.getString("infoHtml"));
                    // The page is added into the ty_knowledge container and pushed under
                    // back-stack name "News", so popping the back stack returns to the list.
                    news.fragmentManager.beginTransaction()
                            .add(R.id.ty_knowledge, new WebDetails(news.requestParams))
                            .addToBackStack("News").commit();
                } else if (!"99".equals(resultCode)) {
                    dialog = new MessageDialog(news.hostActivity, 1, "\u786e\u5b9a", null,
                                               new DetailResultDismissListener(this), null, "\u63d0\u793a", resultMsg);
                    dialog.show();
                }
            }
        }
    }
}
