/*
 * Replaces the main fragment container with the amount-input fragment, built from the receive
 * screen's policy number, risk name, account detail and risk list. The transaction is pushed under
 * the name AccumulatedInterestReceive, so popping returns here.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

/**
 * 打开领取金额输入界面事件
 */
class OpenInputSumClick implements OnClickListener {
    final AccumulatedInterestReceive receive;

    OpenInputSumClick(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void onClick(View v) {
        receive.fragmentManager
                .beginTransaction()
                .replace(
                        R.id.MainFragmentLayout,
                        new AccumulatedInterestReceiveInputSum(receive.policyNo, receive.riskName,
                                receive.accountDetail, receive.riskList)).addToBackStack(
                        "AccumulatedInterestReceive").commit();
    }
}
