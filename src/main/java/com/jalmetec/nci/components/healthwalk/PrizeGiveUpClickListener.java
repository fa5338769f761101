/*
 * Handles giving up a prize. While the prize fragment is active, it asks for confirmation in a
 * two-button dialog. The dialog's yes and no listeners reach that dialog through this object's
 * confirmDialog. Otherwise it leaves at once, popping the back stack or finishing the activity.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class PrizeGiveUpClickListener implements View.OnClickListener {

  final HealthwalkPrizeFragment owner;
  MessageDialog confirmDialog;


  PrizeGiveUpClickListener(HealthwalkPrizeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.active) {
      confirmDialog =
          new MessageDialog(owner.hostActivity, 2, "是", "否",
              new PrizeGiveUpConfirmListener(this), new PrizeGiveUpCancelListener(this), "提示",
              "您是否确定放弃奖品");
      confirmDialog.show();
    } else {
      owner.active = false;
      if (owner.fragmentManager.getBackStackEntryCount() <= 1) {
        owner.hostActivity.finish();
      } else {
        owner.fragmentManager.popBackStackImmediate();
      }
    }

  }

}
