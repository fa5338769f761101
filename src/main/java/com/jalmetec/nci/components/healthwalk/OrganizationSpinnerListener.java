/*
 * Stores the city chosen in a spinner on the prize fragment. The selected position indexes the
 * organizations list, whose entries must be OrganizationItem objects. Their id and name go into
 * the fragment's cityCode and cityName.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class OrganizationSpinnerListener implements AdapterView.OnItemSelectedListener {

  final HealthwalkPrizeFragment owner;
  private final ArrayList organizations;


  OrganizationSpinnerListener(HealthwalkPrizeFragment owner, ArrayList organizations) {
    this.owner = owner;
    this.organizations = organizations;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    owner.cityCode = ((OrganizationItem) organizations.get(pos)).getOrganization_id();
    owner.cityName = ((OrganizationItem) organizations.get(pos)).getOrganization_name();
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {

  }
}
