/*
 * Loads the customer info for the receive screen. If no error callback has set isProcessing by the
 * time the lookup returns, it posts an empty message with what 0 to the screen's handler.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import com.jalmetec.nci.common.session.CustomerInfo;

/**
 * 账户信息查询 线程
 */
class AccountFetchRunnable implements Runnable {
    final AccumulatedInterestReceive receive;

    AccountFetchRunnable(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void run() {
        // The lookup is skipped entirely if an earlier failure has already set the flag.
        if (!receive.isProcessing) {
            receive.customerInfo = CustomerInfo.getInstance(receive.hostActivity,
                    new AccountFetchFailureCallback(this));
        }
        // This check runs again after getInstance because AccountFetchFailureCallback may have set
        // the flag during that call.
        if (!receive.isProcessing) { // 如果获取用户信息没有错误,发送消息
            receive.handler.sendEmptyMessage(0);
        }
    }
}
