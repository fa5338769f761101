/*
 * Shows a list of OrganizationItem rows as plain text views for the address form, using the form's
 * host activity as the view context.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter over organization rows. A null list counts as empty.
 */
class OrganizationAdapter extends BaseAdapter {
    final KillReceiverAddress receiverAddress;
    ArrayList<OrganizationItem> organizations = new ArrayList<OrganizationItem>();

    public OrganizationAdapter(KillReceiverAddress receiverAddress, ArrayList organizations){
        this.receiverAddress = receiverAddress;
        // This replaces the initial empty list, so a null argument leaves the field null; getCount
        // then reports 0.
        this.organizations = organizations;
    }

    @Override
    public int getCount() {
        return organizations != null ? organizations.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new TextView is created for every row and the recycled view argument is ignored;
        // setTextSize(17) is in scaled pixels.
        TextView nameView = new TextView(receiverAddress.hostActivity);
        nameView.setTextSize(17);
        nameView.setText(organizations.get(i).getOrganization_name());
        return nameView;
    }
}
