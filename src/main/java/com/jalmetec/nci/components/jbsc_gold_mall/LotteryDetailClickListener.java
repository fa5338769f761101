/*
 * Click handler that passes straight to LotteryDetail.submitPrize, so all submit behaviour lives
 * in that method.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class LotteryDetailClickListener implements View.OnClickListener {
    final LotteryDetail lotteryDetail;
    LotteryDetailClickListener(LotteryDetail lotteryDetail){
         this.lotteryDetail =lotteryDetail;
    }

    @Override
    public void onClick(View view) {
        lotteryDetail.submitPrize();
    }
}
