/*
 * Records the chosen city on the address form whenever the city spinner changes.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {

    final KillReceiverAddress receiverAddress;
    private final ArrayList cities;

    /**
     * cities must be the list that the spinner's adapter shows, because the selected position is
     * used as an index into it and each element is cast to OrganizationItem.
     */
    CitySelectedListener(KillReceiverAddress receiverAddress, ArrayList cities) {
        this.receiverAddress = receiverAddress;
        this.cities = cities;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The organization id is stored in city and its name in town.
        receiverAddress.city = ((OrganizationItem)cities.get(i)).getOrganization_id();
        receiverAddress.town = ((OrganizationItem)cities.get(i)).getOrganization_name();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
