package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回按钮
 * */
class BackToListClickListener implements OnClickListener {

    final UniversalInsuranceReceive owner;

    BackToListClickListener(UniversalInsuranceReceive owner) {
        this.owner = owner;
    }

    /**
     * Pops the UniversalInsuranceReceiveNotice entry (the notice's button opened this page) and
     * everything above it. If no entry has that name, nothing is popped.
     */
    public void onClick(View v) {
        owner.fragmentManager.popBackStack("UniversalInsuranceReceiveNotice",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
};
