package com.jalmetec.nci.components.onlineserver;

import android.view.View;

class LoginInfoEditClickListener implements View.OnClickListener {
 final OnlineServer server;

   LoginInfoEditClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        server.contactDialog.setFrom(server.loginId);
        server.contactDialog.setTo(server.serviceNumber);
        server.contactDialog.setIP(OnlineServer.serverIp);
        server.contactDialog.setPort(OnlineServer.serverPort);
        server.contactDialog.show();
    }
}
