/*
 * Handles the top map button installed by BackStackListener. It reloads the shared hospital list
 * with the whole selected city, then pushes a MapGaoDe fragment that is given the phone's GPS
 * position, instead of a hospital's coordinates, together with the area centre.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;
import com.jalmetec.nci.components.netsearch.MapGaoDe;

class MapOpenClickListener implements View.OnClickListener {
    final BackStackListener outer;

    MapOpenClickListener(BackStackListener listener) {
        outer = listener;
    }

    @Override
    public void onClick(View v) {
        if (outer.outer.queryMode == 1) {// 按条件查询(定点医院)
            Hospitalquery.hospitals = Hospital.findByKey(
                    outer.outer.app.db, "cityCode", outer.outer.cityCode);
        }
        outer.outer.fragmentManager.beginTransaction().add(
                R.id.MainFragmentLayout,
                new MapGaoDe(outer.outer.gpsLatitude, outer.outer.gpsLongitude,
                        outer.outer.centerLatitude, outer.outer.centerLongitude,
                        outer.outer.queryMode, 0)).addToBackStack(
                Hospitalquery.backStackTag).commit();
    }
}
