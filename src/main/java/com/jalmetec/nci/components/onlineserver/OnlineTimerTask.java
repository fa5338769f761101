package com.jalmetec.nci.components.onlineserver;

import java.util.TimerTask;

/**
 * Base of the chat's timed tasks: each works for the chat screen it was made by.
 */
abstract class OnlineTimerTask extends TimerTask {
    final OnlineServer server;

    OnlineTimerTask(OnlineServer server) {
        this.server = server;
    }
}
