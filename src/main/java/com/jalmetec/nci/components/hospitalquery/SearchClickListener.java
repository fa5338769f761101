package com.jalmetec.nci.components.hospitalquery;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.db.Hospital;

/**
 * Handles the search button. An empty address box is rejected with a toast. Otherwise it finds
 * hospitals whose province, city and address contain the chosen province name, the city short name
 * and the typed text, then shows them or hides the list.
 */
class SearchClickListener implements View.OnClickListener{
    final Hospitalquery outer;

    SearchClickListener(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void onClick(View v) {
        // 查询条件判断
        String addressKey = outer.addressInput.getText().toString();
        // Only an exactly empty string is rejected; a box holding spaces is searched.
        if (addressKey.equals("")) {
            Toast.makeText(outer.hostActivity, "请输入查询条件！",
                    Toast.LENGTH_LONG).show();
        } else if (outer.queryMode == 1) {// 按条件查询(定点医院)
            // Each term is wrapped in % for a substring match and bound as a parameter; a province
            // or city name that is still null because nothing was selected becomes "%null%"
            // through string concatenation.
            Hospitalquery.hospitals = Hospital
                    .findByKeyLike(
                            outer.app.db,
                            "province like ? and city LIKE ? and address LIKE ?",
                            new String[] { "%" + outer.provinceName + "%",
                                    "%" + outer.cityName + "%",
                                    "%" + addressKey + "%" });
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
}
