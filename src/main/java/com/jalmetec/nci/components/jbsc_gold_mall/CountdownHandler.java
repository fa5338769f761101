/*
 * Turns the countdown ticks posted by CountdownTask into hh:mm:ss text on the detail screen. Once
 * the count reaches zero it stops the timer and arms the seckill button.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final KillDetail killDetail;

    CountdownHandler(KillDetail killDetail){
        this.killDetail = killDetail;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                // Example: 3725 seconds gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds
                // 125 - 120 = 5, shown as 01, 02, 05. Values below 10 get a leading zero.
                killDetail.hours = killDetail.countdownSeconds / 3600;
                killDetail.minutes = (killDetail.countdownSeconds - (killDetail.hours * 3600)) / 60;
                killDetail.seconds = (killDetail.countdownSeconds - (killDetail.hours * 3600)) - (killDetail.minutes * 60);
                killDetail.hourView.setText(killDetail.hours < 10 ? ("0"+killDetail.hours) : ""+killDetail.hours);
                killDetail.minuteView.setText(killDetail.minutes < 10 ? ("0"+killDetail.minutes) : ""+killDetail.minutes);
                killDetail.secondView.setText(killDetail.seconds < 10 ? ("0"+killDetail.seconds) : ""+killDetail.seconds);
                // At zero or below, the button becomes clickable with a SeckillButtonListener and
                // the digits are forced to 00. This also covers a count that was already negative
                // when the tick arrived.
                if(killDetail.countdownSeconds <= 0){
                    killDetail.killButton.setBackgroundColor(Color.parseColor("#ff6363"));
                    killDetail.killButton.setClickable(true);
                    killDetail.killButton.setOnClickListener(new SeckillButtonListener(this));
                    // Cancelling the timer stops further CountdownTask runs, so countdownSeconds
                    // stops falling.
                    killDetail.timer.cancel();
                    killDetail.hourView.setText("00");
                    killDetail.minuteView.setText("00");
                    killDetail.secondView.setText("00");
                }
                break;
            default:
                break;
        }

    }

}
