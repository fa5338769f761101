/*
 * Reacts to a city choice by storing the city's short name and code on the fragment. In the
 * fixed-hospital mode it also reloads the result list with every hospital in that city. It writes
 * the static Hospitalquery.hospitals, which MapOpenClickListener and SearchClickListener also
 * overwrite.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.common.db.Hospital;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    final Hospitalquery outer;

    CitySelectedListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        PlaceRecord pr = (PlaceRecord) parent.getItemAtPosition(position);
        // cityName takes the record's short name (the REM column), and SearchClickListener later
        // matches hospitals against this name with LIKE, not against the code.
        outer.cityName = pr.getShortname();
        outer.cityCode = pr.getCode();
        if (outer.queryMode == 1) {// 按条件查询(定点医院)
            // Exact match on the city code, bound by findByKey. This lists the whole
            // city and ignores the address box.
            Hospitalquery.hospitals = Hospital.findByKey(
                    outer.app.db, "cityCode", outer.cityCode);
            if (Hospitalquery.hospitals == null
                    || Hospitalquery.hospitals.size() == 0) {
                outer.resultList.setVisibility(View.INVISIBLE);
            } else {
                outer.resultList.setVisibility(View.VISIBLE);
                HospitalAdapter adapter = new HospitalAdapter(outer, Hospitalquery.hospitals);
                outer.resultList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
