/*
 * Click handler for bindCardDialog that hands the user over to the framework module registered
 * under id 15.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 弹出框消失，打开模块15
 */
class BranchAddClick implements OnClickListener {

    final AccumulatedInterestReceiveHandler holder;

    BranchAddClick(AccumulatedInterestReceiveHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Closes bindCardDialog, then looks up module "15" in app.frameworks and opens it through
        // branchAdd.
        holder.receive.bindCardDialog.dismiss();
        // The lookup result goes straight to branchAdd, so what happens when no framework has id
        // 15 is decided there.
        Framework f = ModuleRegistry.findByModuleId(holder.receive.app.frameworks, "15");
        ModuleLauncher.branchAdd(holder.receive.hostActivity, f);
    }

}
