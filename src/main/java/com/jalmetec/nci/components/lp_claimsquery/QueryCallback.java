/*
 * Handles the claim-progress query reply for Query. On a network failure, or on a server code
 * other than "0" or "99", a dialog is shown whose button closes the host activity. On code "0" the
 * ClaimScheduleList array replaces query.claimItems and query.init is called again so the screen
 * is rebuilt with the new rows. The dialog field is shared with the two dismiss listeners, which
 * read it back to dismiss it.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class QueryCallback extends RequestCallback
{

    final Query query;
    /**
     * Written just before each show, because QueryErrorDismissListener and
     * QueryResultDismissListener dismiss whatever this field holds.
     */
    MessageDialog dialog;

    QueryCallback(Query query, FragmentActivity fragmentactivity)
    {
        super(fragmentactivity);
        this.query = query;

    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg)
    {
        super.onFailure(error, msg);
        // The dismiss listener finishes the host activity, so a network error ends the query
        // screen.
        dialog = new MessageDialog(query.hostActivity, 1, "确定", null, new QueryErrorDismissListener(this), null, "提示",
                query.getResources().getString(R.string.net_error_message));
        dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo)
    {
        super.onSuccess(responseInfo);
        String res = null;
        try {
            // If decoding throws, res stays null and the null check below makes the whole reply a
            // no-op, so no dialog appears.
            res = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("请求成功1", res);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.Log("ClaimsQueryActivity", "result----->" + res);
        // A reply that decodes but is not a JSON object also falls through silently.
        if (res != null && JSON.parseObject(res) != null) {
            JSONObject result = JSON.parseObject(res);
            String ResultMsg = (String) result.get("ResultMsg");
            String ResultCode = (String) result.get("ResultCode");
            // ResultCode is compared as the string "0", so a server sending a number instead would
            // not match this branch.
            if ("0".equals(ResultCode)) {
                String claimList = result.getString("ClaimScheduleList");
                Log.e("请求成功ClaimScheduleList", claimList.toString());
                // The parsed list replaces the old one rather than being appended to, so repeated
                // replies do not duplicate rows.
                query.claimItems = JSON.parseArray(claimList, ClaimScheduleItem.class);
                Log.e("请求成功claimList", query.claimItems.toString());
                Log.e("请求成功size", query.claimItems.size() + "");
                // Re-running init with the stored rootView lets the screen rebuild using the new
                // claimItems.
                query.init(query.rootView, "理赔进度信息查询");

            } else if (!"99".equals(ResultCode))
            {
                // Any code other than "0" or "99" shows the server's ResultMsg; "99" produces no
                // dialog at all.
                dialog = new MessageDialog(query.hostActivity, 1, "确定", null, new QueryResultDismissListener(this), null, "提示",
                        ResultMsg);
                dialog.show();
            }
        }

    }
}
