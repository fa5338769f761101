/*
 * Dismisses the give-up confirmation dialog held by PrizeGiveUpClickListener and leaves the prize
 * fragment and its active flag unchanged.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class PrizeGiveUpCancelListener implements View.OnClickListener {

  final PrizeGiveUpClickListener holder;


  PrizeGiveUpCancelListener(PrizeGiveUpClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.confirmDialog.dismiss();

  }

}
