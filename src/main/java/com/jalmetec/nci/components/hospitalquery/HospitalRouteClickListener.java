/*
 * Handles a row's route icon. It does the same as the map icon handler, except that MapGaoDe
 * receives 1 as its last argument instead of 0. The hospital is looked up by position in the
 * adapter's list when the icon is clicked, not when the row was drawn.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;
import com.jalmetec.nci.components.netsearch.MapGaoDe;

class HospitalRouteClickListener implements View.OnClickListener {
    private final int position;
    final HospitalAdapter outer;

    HospitalRouteClickListener(HospitalAdapter adapter, int position) {
        outer = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        double latitude = Double
                .parseDouble(((Hospital) outer.hospitals
                        .get(position))
                        .getLatitude());
        double longitude =Double
                .parseDouble(((Hospital) outer.hospitals
                        .get(position))
                        .getLongitude());
        // Adding on top of the query fragment with a back stack entry keeps the list and its state
        // underneath for when the user presses Back.
        outer.outer.fragmentManager
                .beginTransaction()
                .add(R.id.MainFragmentLayout,
                        new MapGaoDe(latitude,
                                longitude,
                                outer.outer.centerLatitude,
                                outer.outer.centerLongitude,
                                outer.outer.queryMode,
                                1))
                .addToBackStack(
                        Hospitalquery.backStackTag)
                .commit();
    }
}
