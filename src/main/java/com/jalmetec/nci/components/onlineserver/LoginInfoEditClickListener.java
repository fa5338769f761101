/*
 * Fills the settings dialog with the current login ID, service number, IP and port and then shows
 * it; LoginInfoDismissListener copies any changes back.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

class LoginInfoEditClickListener implements View.OnClickListener {
 final OnlineServer server;

   LoginInfoEditClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        server.settingDialog.setFrom(server.loginId);
        server.settingDialog.setTo(server.serviceNumber);
        server.settingDialog.setIP(OnlineServer.serverIp);
        server.settingDialog.setPort(OnlineServer.serverPort);
        server.settingDialog.show();
    }
}
