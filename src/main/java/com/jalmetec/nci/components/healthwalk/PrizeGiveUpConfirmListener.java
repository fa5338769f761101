/*
 * Confirms giving up the prize: it closes the dialog, clears the active flag and swaps the prize
 * fragment for the action-information screen.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class PrizeGiveUpConfirmListener implements View.OnClickListener {

  final PrizeGiveUpClickListener holder;


  PrizeGiveUpConfirmListener(PrizeGiveUpClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.confirmDialog.dismiss();
    holder.owner.active = false;
    // The synchronous pop runs first, so the prize fragment is not left on the back stack beneath
    // the new screen.
    holder.owner.fragmentManager.popBackStackImmediate();
    holder.owner.fragmentManager.beginTransaction()
        .replace(R.id.fragmentHealthwalkActivity, new HealthWalkActionInformationFragment(holder.owner.params, holder.owner.actionButton))
        .addToBackStack("HealthWalkActionInformationFragment")
        .commit();
  }

}
