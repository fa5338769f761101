/*
 * Posts a prepared android.os.Message to the server's UI handler when run, letting code on another
 * thread hand work to that handler's thread.
 */
package com.jalmetec.nci.components.onlineserver;

import android.os.Message;

class MessageSendTask implements Runnable {

    Message message;
    final OnlineServer server;

    public MessageSendTask(OnlineServer server, Message message) {
        this.server = server;
        this.message = message;
    }

    @Override
    public void run() {
        server.uiHandler.sendMessage(message);
    }

}
