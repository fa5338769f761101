/*
 * Dismisses the prize result dialog and opens the action-information screen with the fragment's
 * params and actionButton. The prize fragment stays on the back stack beneath the new screen.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class PrizeDialogConfirmListener implements View.OnClickListener {

  final HealthwalkPrizeFragment owner;


  PrizeDialogConfirmListener(HealthwalkPrizeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.resultDialog.dismiss();
    owner.fragmentManager.beginTransaction()
        .replace(R.id.fragmentHealthwalkActivity, new HealthWalkActionInformationFragment(owner.params, owner.actionButton))
        .addToBackStack("HealthWalkActionInformationFragment")
        .commit();
  }

}
