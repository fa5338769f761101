/*
 * Handles the back button on the receiver-address form. While the shared active flag is set it
 * asks for confirmation in a yes/no dialog; otherwise it leaves the form directly.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class BackButtonListener implements View.OnClickListener {
    final KillReceiverAddress receiverAddress;

    BackButtonListener(KillReceiverAddress receiverAddress){
        this.receiverAddress = receiverAddress;
    }

    @Override
    public void onClick(View view) {
        // active is static, so every KillReceiverAddress instance shares it, and
        // ConfirmAbandonListener clears it.
        if (KillReceiverAddress.active){
            receiverAddress.loadingDialog = new MessageDialog(receiverAddress.hostActivity, 2,
                    "是", "否", new ConfirmAbandonListener(this), new CancelAbandonListener(this), "提示", "您是否确定放弃奖品");
            receiverAddress.loadingDialog.show();
        }else{
            KillReceiverAddress.active = false;
            // With 0 or 1 back-stack entries, back closes the whole host activity; with 2 or more
            // it removes only the top entry.
            if (receiverAddress.fragmentManager.getBackStackEntryCount() <= 1){
                receiverAddress.hostActivity.finish();
            }else{
                receiverAddress.fragmentManager.popBackStackImmediate();
            }
        }
    }
}
