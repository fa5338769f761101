/*
 * Opens the detail screen for one loan row: on click it reads that row's contract number and
 * launches module code 50 with it as the policyNo argument.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class DetailClickListener implements View.OnClickListener {
  final LoanDetailAdapter adapter;
  private final int position;
  
  DetailClickListener(LoanDetailAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View v) {
    try {
      Bundle args = new Bundle();
      // The position is fixed when getView binds the row and indexes the adapter's shared list; a
      // bad index or launch error is caught and only printed.
      args.putString("policyNo", adapter.items.get(position).get("contNo"));
      ModuleLauncher.launchActivity(adapter.context, "50", args);

    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }
}
