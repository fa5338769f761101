/*
 * The host activity for the online-suggestion feature. On creation, it asks the server whether the
 * suggestion service can be used now, and SuggestionRequestCallback then either shows
 * SuggestionFragment or a dialog that closes this activity.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class SuggestionActivity extends BaseFragmentActivity {

    /**
     * Builds a JSON object from the current UserSession fields and sends it as service
     * onlineOpinionUseTime under code 000. No fragment is added here; the callback adds one only
     * when the server answers 0.
     */
    private void requestUseTime() {
        Map<String, String> map = new HashMap<>();
        map.put("cid", UserSession.getInstance().getCid());
        map.put("loginId", UserSession.getInstance().getUserName());
        map.put("password", UserSession.getInstance().getPassword());
        map.put("sessionId", UserSession.getInstance().getSessionId());

        String request = JSON.toJSONString(map);
        ServiceEngine.Request(activity, "000", "onlineOpinionUseTime", request,
                new SuggestionRequestCallback(this, activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, before the request is issued.
        super.onCreate(savedInstanceState);
        requestUseTime();
    }
}
