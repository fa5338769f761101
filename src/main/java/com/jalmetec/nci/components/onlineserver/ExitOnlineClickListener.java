/*
 * Asks the backend to take the user offline through an "exitOnline" request sent via
 * ServiceEngine.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ServiceEngine;

/**
 * 请求退出在线客服，客服下线
 * 
 * 
 */
class ExitOnlineClickListener implements View.OnClickListener {
    final OnlineServer server;

	 ExitOnlineClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        // Login ID and token are read from the server at click time and sent as a JSON string.
        JSONObject json = new JSONObject();
        json.put("loginID", server.loginId);
        json.put("tokenId", server.tokenId);
        ServiceEngine.Request(server.hostActivity, "", "exitOnline", json.toJSONString());
    }
}
