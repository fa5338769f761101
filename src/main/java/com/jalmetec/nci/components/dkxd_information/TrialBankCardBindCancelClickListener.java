/*
 * Closes the calculation dialog when its cancel button is tapped, reaching the dialog through the
 * owning callback's trial click chain.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class TrialBankCardBindCancelClickListener implements View.OnClickListener {
  final CalculationTrialCallback owner;
  
  TrialBankCardBindCancelClickListener(CalculationTrialCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {

    owner.trialClick.calculation.dialog.dismiss();
  }
}
