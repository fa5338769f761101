/*
 * Re-establishes the socket after a drop. An inactive connector is disposed and a full
 * socketConnect is run. An active connector opens a new session, and if the future is not yet
 * connected a ReconnectRetryTask is scheduled.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;

/**
 * 重连连接任务类
 * 
 * 
 */
class ReconnectTask implements Runnable {
    final OnlineServer server;

	   ReconnectTask(OnlineServer onlineServer) {
        this.server = onlineServer;
    }

    @Override
    public void run() {
        try {
            if (!server.socketConnector.isActive()) {
                Log.i("info", "connector连接短了重新连接");
                // Releases the old connector before socketConnect builds a new one with the static
                // IP and port.
                server.socketConnector.dispose();
                server.socketConnect(server.loginId, server.serviceNumber, OnlineServer.serverIp, OnlineServer.serverPort);
            } else {
                Log.i("info", "connector存在重新连接回话");
                // Uses the connector's default remote address and does not wait, so isConnected
                // reflects the state right after the call.
                server.connectFuture = server.socketConnector.connect();
                if (!server.connectFuture.isConnected()) {
                    // Retries through connectAgain 5 seconds later on the UI handler.
                    server.uiHandler.postDelayed(new ReconnectRetryTask(this), 5000);
                } else {
                    Log.i("info", "得到sesion");
                    server.socketSession = server.connectFuture.getSession();
                    // What 0 is the same code SocketConnectTask sends after a successful
                    // connection.
                    server.uiHandler.sendEmptyMessage(0);
                }
            }
        } catch (Exception e) {
            // Failures are only logged; no retry is scheduled from here.
            Log.i("again", "重新连接有问题");
        }
    }
}
