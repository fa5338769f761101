/*
 * Retries the socket connection using the values currently in the settings dialog rather than the
 * fields stored on the server.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

/**
 * 点击链接重试
 * 
 * 
 */
class ReconnectClickListener implements View.OnClickListener {
	final OnlineServer server;

	ReconnectClickListener(OnlineServer onlineServer) {
		this.server = onlineServer;
	}

	@Override
	public void onClick(View v) {
		server.socketConnect(server.settingDialog.getFrom(), server.settingDialog.getTo(), server.settingDialog.getIP(), server.settingDialog.getPort());
	}
}
