package com.jalmetec.nci.components.onlineserver;

import android.content.DialogInterface;

class LoginInfoDismissListener implements DialogInterface.OnDismissListener {

    final OnlineServer server;

     LoginInfoDismissListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (server.contactDialog.getFrom() != null && server.contactDialog.getTo() != null && server.contactDialog.getIP() != null
                && server.contactDialog.getPort() != 0) {
            server.loginId = server.contactDialog.getFrom();
            server.serviceNumber = server.contactDialog.getTo();
            OnlineServer.serverIp = server.contactDialog.getIP();
            OnlineServer.serverPort = server.contactDialog.getPort();
        }
    }
}
