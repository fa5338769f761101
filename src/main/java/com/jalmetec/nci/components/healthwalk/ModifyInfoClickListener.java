/*
 * Opens the modify-information screen from the settings fragment. It replaces the fragment
 * container, passes actionButton along and pushes a named back-stack entry, so back returns here.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.view.View;

class ModifyInfoClickListener implements View.OnClickListener {

  final HealthwalkSetFragment owner;


  ModifyInfoClickListener(HealthwalkSetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.fragmentManager.beginTransaction()
        .replace(R.id.fragmentHealthwalkActivity, new Healthwalk_ModifyInformationFragment(owner.actionButton))
        .addToBackStack("Healthwalk_ModifyInformationFragment")
        .commit();
  }

}
