/*
 * Reacts to a province choice on the prize fragment. The position indexes the provinces list of
 * OrganizationItem entries, the id and name are stored, and the city options are reloaded for that
 * province.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ProvinceSpinnerListener implements AdapterView.OnItemSelectedListener {

  final HealthwalkPrizeFragment owner;
  private final ArrayList provinces;


  ProvinceSpinnerListener(HealthwalkPrizeFragment owner, ArrayList provinces) {
    this.owner = owner;
    this.provinces = provinces;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    owner.provinceCode = ((OrganizationItem) provinces.get(pos)).getOrganization_id();
    owner.provinceName = ((OrganizationItem) provinces.get(pos)).getOrganization_name();
    System.out.println("provinceCode-------->" + owner.provinceCode);
    // provinceCode is stored before this call, which takes it as its argument.
    owner.loadCityOptions(owner.provinceCode);
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {

  }
}
