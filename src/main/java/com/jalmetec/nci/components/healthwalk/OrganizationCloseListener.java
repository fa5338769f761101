/*
 * Closes the organization picker opened by OrganizationListClickListener: it restores full
 * background opacity and hides the option list.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

class OrganizationCloseListener implements View.OnClickListener {

  final OrganizationListClickListener holder;


  OrganizationCloseListener(OrganizationListClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.owner.backgroundAlpha(1f);
    holder.owner.optionList.setVisibility(View.GONE);
  }

}
