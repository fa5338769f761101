/*
 * Sends the annuity query for the fragment's contract when the query button is clicked. Nothing is
 * sent unless checkCertification passes; otherwise the session and contract values are serialized
 * to JSON and handed to ServiceEngine with an AnnuityQueryCallback that reaches the fragment
 * through this listener.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;

class AnnuityQueryClickListener implements View.OnClickListener {
    private HashMap<String, String> queryParams;
    final RecQueFragment fragment;
    /**
     * Starts empty and then holds the JSON body of the latest request.
     */
    String queryJson;

    AnnuityQueryClickListener(RecQueFragment fragment) {
        this.fragment = fragment;
        queryJson = "";
    }

    @Override
    public void onClick(View v) {

        // 判断是否实名认证
        if (fragment.checkCertification()) {
            queryParams = new HashMap<String, String>();

            queryParams.put("cid", UserSession.getInstance().getCid());
            queryParams.put("loginId", UserSession.getInstance().getUserName());
            queryParams.put("sessionId", UserSession.getInstance().getSessionId());
            queryParams.put("contNo", fragment.contractNo);
            
            queryJson = JSON.toJSONString(queryParams);
    		ServiceEngine.Request(fragment.hostActivity, "02_00_03_10_01_I01", "getAnnuityQuery", queryJson, new AnnuityQueryCallback(this, fragment.hostActivity));
        }
    }

}
