/*
 * Counts the detail screen's countdown down by one per run and posts message 1 so that
 * CountdownHandler redraws the digits.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final KillDetail killDetail;

    CountdownTask(KillDetail killDetail){
        this.killDetail = killDetail;
    }

    @Override
    public void run() {
        // This runs on the Timer thread; the decrement happens here, while the views are touched
        // only on the handler's thread.
        killDetail.countdownSeconds--;
        Message message = new Message();
        message.what = 1;
        killDetail.handler.sendMessage(message);
    }
}
