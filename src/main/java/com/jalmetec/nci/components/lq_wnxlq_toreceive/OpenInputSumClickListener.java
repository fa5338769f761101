/*
 * Opens the amount-input page for the receive page's contract. It replaces the fragment in
 * MainFragmentLayout with a new UniversalInsuranceReceiveInputSum built from owner.contNo and
 * owner.riskName.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;

/**
 * 打开输入领取金额界面
 * */
class OpenInputSumClickListener implements OnClickListener {

    final UniversalInsuranceReceive owner;

    OpenInputSumClickListener(UniversalInsuranceReceive owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // The entry is named UniversalInsuranceReceive, so a pop by that name can return to this
        // page.
        owner.fragmentManager
                .beginTransaction()
                .replace(
                        R.id.MainFragmentLayout,
                        new UniversalInsuranceReceiveInputSum(owner.contNo, owner.riskName))
                .addToBackStack("UniversalInsuranceReceive").commit();
    }
};
