/*
 * Runnable that SeckillButtonListener posts after its random delay; when it runs it calls
 * requestUserInfo on the detail screen.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

class DelayedSeckillTask implements Runnable {
    final SeckillButtonListener seckillButtonListener;

    DelayedSeckillTask(SeckillButtonListener seckillButtonListener){
        this.seckillButtonListener = seckillButtonListener;
    }

    @Override
    public void run() {
        // 秒杀
        seckillButtonListener.countdownHandler.killDetail.requestUserInfo();
    }
}
