/*
 * Handles a tap on the armed seckill button. It blocks the attempt with a dialog when gold is
 * short or the user has already seckilled, and otherwise schedules the request after a random
 * delay. In all three cases the button is then greyed out and disabled.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class SeckillButtonListener implements View.OnClickListener {
    final CountdownHandler countdownHandler;

    SeckillButtonListener(CountdownHandler countdownHandler){
        this.countdownHandler = countdownHandler;
    }

    @Override
    public void onClick(View view) {
        // prizeGold is the goldNum loaded by SeckillDetailCallback. The gold check comes first,
        // so it wins over the already-seckilled dialog.
        if(countdownHandler.killDetail.goldTotal < countdownHandler.killDetail.prizeGold){
            countdownHandler.killDetail.loadingDialog = new MessageDialog(countdownHandler.killDetail.hostActivity, 1, "确定", null,
                    new NotEnoughGoldDialogListener(this), null, "提示", "您的金币数不够，无法参与该奖品的秒杀活动");
            countdownHandler.killDetail.loadingDialog.show();
        }else if (countdownHandler.killDetail.finished){
            countdownHandler.killDetail.loadingDialog = new MessageDialog(countdownHandler.killDetail.hostActivity, 1, "确定", null,
                    new AlreadySeckilledDialogListener(this), null, "提示", "您已秒杀过此商品");
            countdownHandler.killDetail.loadingDialog.show();
        }else {
            // The Handler is bound to the thread that runs onClick, so DelayedSeckillTask runs
            // there too; randomCount is the delay in milliseconds.
            Handler delay = new Handler();
            delay.postDelayed(new DelayedSeckillTask(this), countdownHandler.killDetail.randomCount);
        }
        // Disabling happens after every branch, including the delayed one, so taps made while the
        // request waits are not handled.
        countdownHandler.killDetail.killButton.setBackgroundColor(Color.GRAY);
        countdownHandler.killDetail.killButton.setClickable(false);
    }
}
