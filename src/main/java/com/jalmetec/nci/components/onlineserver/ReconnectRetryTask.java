/*
 * Retries a connection on the owning ReconnectTask's server by calling connectAgain; ReconnectTask
 * schedules it after a 5-second delay.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;

/**
 * 重连连接重试连接类
 * 
 * 
 */
class ReconnectRetryTask implements Runnable {

    final ReconnectTask owner;

     ReconnectRetryTask(ReconnectTask reconnectTask) {
        this.owner = reconnectTask;
    }

    @Override
    public void run() {
        Log.i("tag", "重新执行连接future");
        owner.server.connectAgain();
    }
}
