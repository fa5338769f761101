/*
 * Confirm-button handler for bindCardDialog. It closes the dialog and opens module 15 through
 * ModuleLauncher.branchAdd.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 弹出框确定，打开模块15
 */
class BranchAddConfirmClick implements OnClickListener {

    final AccumulatedInterestReceiveHandler holder;

    BranchAddConfirmClick(AccumulatedInterestReceiveHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Behaves exactly like BranchAddClick: it dismisses bindCardDialog, then launches module
        // "15" from app.frameworks.
        holder.receive.bindCardDialog.dismiss();
        // The id 15 is a fixed string shared with BranchAddClick and BranchAddLoginClick. Changing
        // it here alone makes this button diverge from them.
        Framework f = ModuleRegistry.findByModuleId(holder.receive.app.frameworks, "15");
        ModuleLauncher.branchAdd(holder.receive.hostActivity, f);
    }

}
