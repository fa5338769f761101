/*
 * Animates a menu fling: each run adds a decaying velocity to the layout's startAngle and reposts
 * itself every 30 ms until the speed falls below 20.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

/**
 * 用于初速度递减动画
 */
class InertiaRunnable implements Runnable {


    final CircleMenuLayout menuLayout;
    /**
     * 滚动速率
     */
    private float velocity;
    public InertiaRunnable(CircleMenuLayout layout, float initVelocity) {
        menuLayout = layout;
        velocity = initVelocity;
    }

    @Override
    public void run() {
        /**
         * 是否指定的速度吃完
         */
        if (((int) Math.abs(velocity)) < 20) {
            menuLayout.isFling = false;
            return;
        }
        menuLayout.isFling = true;

        /**
         * 不断改变startAngle，让其滚动，/30为了避免滚动太快
         */
        menuLayout.startAngle  += velocity / 30;
        // Dividing by 1.0666 per frame, a starting velocity of 100 falls below 20 after 25 steps.
        velocity /= 1.0666F;
        menuLayout.postDelayed(this, 30);
        menuLayout.requestLayout();
    }

}
