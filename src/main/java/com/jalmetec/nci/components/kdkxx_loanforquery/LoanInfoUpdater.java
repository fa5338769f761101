/*
 * Runnable that copies four string fields (loanEndDate, loanLimit, stampsRate, loanInterest) from
 * the loan JSON object into the matching text views of LoanQueFragment. LoanQueFragment posts it
 * with runOnUiThread because it touches views.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import com.alibaba.fastjson.JSONObject;

class LoanInfoUpdater implements Runnable {

    final LoanQueFragment fragment;
    private final JSONObject info;

    LoanInfoUpdater(LoanQueFragment fragment, JSONObject info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void run() {
        fragment.loanEndDateView.setText(info.getString("loanEndDate"));
        fragment.loanLimitView.setText(info.getString("loanLimit"));
        fragment.stampsRateView.setText(info.getString("stampsRate"));
        fragment.loanInterestView.setText(info.getString("loanInterest"));
    }
}
