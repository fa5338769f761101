/*
 * Copies the edited login settings back when the settings dialog closes.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.DialogInterface;

class LoginInfoDismissListener implements DialogInterface.OnDismissListener {

    final OnlineServer server;

     LoginInfoDismissListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Applies all four values only when the from, to and IP fields are non-null and the port
        // is non-zero; otherwise every earlier value is kept.
        if (server.settingDialog.getFrom() != null && server.settingDialog.getTo() != null && server.settingDialog.getIP() != null
                && server.settingDialog.getPort() != 0) {
            server.loginId = server.settingDialog.getFrom();
            server.serviceNumber = server.settingDialog.getTo();
            // IP and port are static, so the change reaches every OnlineServer instance.
            OnlineServer.serverIp = server.settingDialog.getIP();
            OnlineServer.serverPort = server.settingDialog.getPort();
        }
    }
}
