/*
 * Timer task that lowers the GoldMall fragment's countdownSeconds by one on each run.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Message;

import java.util.TimerTask;

class GoldMallCountdownTask extends TimerTask {

    final GoldMall fragment;

    GoldMallCountdownTask(GoldMall fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.countdownSeconds--;
        // run executes on the Timer's own thread, so the view update is left to the handler,
        // signalled with message code 1.
        Message msg = new Message();
        msg.what=1;
        fragment.countdownHandler.sendMessage(msg);
    }
}
