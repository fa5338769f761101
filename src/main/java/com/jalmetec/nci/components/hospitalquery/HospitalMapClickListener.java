/*
 * Handles a row's map icon: reads the clicked hospital's coordinates from the adapter's list at
 * click time and pushes a MapGaoDe fragment over the query page. It passes the fragment's area
 * centre and query mode along, with 0 as the last argument where HospitalRouteClickListener passes
 * 1.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;
import com.jalmetec.nci.components.netsearch.MapGaoDe;

class HospitalMapClickListener implements View.OnClickListener {
    private final int position;
    final HospitalAdapter outer;

    HospitalMapClickListener(HospitalAdapter adapter, int position) {
        outer = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        double latitude = Double
                .parseDouble(((Hospital) outer.hospitals
                        .get(position))
                        .getLatitude());
        double longitude = Double
                .parseDouble(((Hospital) outer.hospitals
                        .get(position))
                        .getLongitude());
        // The map is added rather than replaced and is recorded on the back stack under
        // Hospitalquery.backStackTag, so Back pops it and BackStackListener sees the count drop
        // again.
        outer.outer.fragmentManager
                .beginTransaction()
                .add(R.id.MainFragmentLayout,
                        new MapGaoDe(latitude,
                                longitude,
                                outer.outer.centerLatitude,
                                outer.outer.centerLongitude,
                                outer.outer.queryMode,
                                0))
                .addToBackStack(
                        Hospitalquery.backStackTag)
                .commit();
    }
}
