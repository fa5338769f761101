/*
 * Handles a row's phone icon: opens the fragment's call dialog with the hospital's number, or with
 * a fixed fallback number when the stored one is null or empty.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;

import com.jalmetec.nci.common.db.Hospital;

class HospitalCallClickListener implements View.OnClickListener {
    private final Hospital hospital;
    final HospitalAdapter outer;

    HospitalCallClickListener(HospitalAdapter adapter, Hospital hospital) {
        outer = adapter;
        this.hospital = hospital;
    }

    @Override
    public void onClick(View v) {
        String hosTel = hospital.getTel();
        if (hosTel != null && hosTel.length() > 0) {
            outer.outer.alert(hosTel);
        } else {
            outer.outer.alert("10086");
        }
    }
}
