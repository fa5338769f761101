/*
 * On a province choice, stores its name and code, loads that province's cities by parent code into
 * the city spinner, selects the first city and attaches a new CitySelectedListener.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final Hospitalquery outer;

    ProvinceSelectedListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        PlaceRecord pr = (PlaceRecord) parent.getItemAtPosition(position);
        outer.provinceName = pr.getName();
        outer.provinceCode = pr.getCode();
        // The code is wrapped in double quotes because findByKey pastes the value into the WHERE
        // clause; a code A1 gives UPPLACECODE="A1".
        outer.cityList = PlaceRecord.findByKey(
                outer.app.db, "UPPLACECODE", "\""
                        + outer.provinceCode + "\"");
        PlaceAdapter cityAdapter = new PlaceAdapter(
                outer, outer.cityList);
        outer.citySpinner.setAdapter(cityAdapter);
        outer.citySpinner.setSelection(0);
        outer.citySpinner.setPrompt("市");

        // ----------------------------处理选择事件---------------------
        outer.citySpinner
                .setOnItemSelectedListener(new CitySelectedListener(
                        outer));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
