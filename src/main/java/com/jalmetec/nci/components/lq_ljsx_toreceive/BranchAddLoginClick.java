/*
 * Closes bindCardDialog, opens module 15 from app.frameworks, then sends the user to the login
 * activity, all on the same host activity.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 打开模块15并跳转登录
 */
class BranchAddLoginClick implements OnClickListener {

    private final AccumulatedInterestReceiveHandler holder;

    BranchAddLoginClick(AccumulatedInterestReceiveHandler accumulatedInterestReceiveHandler) {
        holder = accumulatedInterestReceiveHandler;
    }

    @Override
    public void onClick(View v) {
        holder.receive.bindCardDialog.dismiss();
        Framework f = ModuleRegistry.findByModuleId(holder.receive.app.frameworks, "15");
        ModuleLauncher.branchAdd(holder.receive.hostActivity, f);
        // The login launch is requested only after branchAdd returns normally. If the lookup or
        // branchAdd throws, login is never reached.
        ModuleLauncher.toLoginActivity(holder.receive.hostActivity);
    }

}
