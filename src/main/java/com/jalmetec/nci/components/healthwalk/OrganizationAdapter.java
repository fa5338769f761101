/*
 * Adapts a list of OrganizationItem entries for the prize fragment and shows each organization's
 * name as a plain text row.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class OrganizationAdapter extends BaseAdapter {

  final HealthwalkPrizeFragment owner;
  ArrayList<OrganizationItem> items = new ArrayList<OrganizationItem>();


  public OrganizationAdapter(HealthwalkPrizeFragment owner, ArrayList organizations) {
    this.owner = owner;
    // The caller's list is used directly, not copied, and its elements must be OrganizationItem
    // objects or getView fails when it casts them.
    items = organizations;
  }

  @Override
  public int getCount() {
    // A null list counts as empty.
    return items != null ? items.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView texttemp;
    // A fresh TextView is built on every call and convertView is not reused; setTextSize(17) is in
    // scaled pixels.
    texttemp = new TextView(owner.hostActivity);
    texttemp.setTextSize(17);
    texttemp.setText(items.get(position).getOrganization_name());
    return texttemp;
  }

}
