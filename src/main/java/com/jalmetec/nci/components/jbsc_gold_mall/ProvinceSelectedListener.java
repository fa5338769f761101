/*
 * Records the chosen province on the address form and triggers loading of its city list.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

    final KillReceiverAddress receiverAddress;
    private final ArrayList provinces;

    /**
     * provinces must match the list that the province spinner displays, since the selected
     * position indexes into it.
     */
    ProvinceSelectedListener(KillReceiverAddress receiverAddress, ArrayList provinces) {
        this.receiverAddress = receiverAddress;
        this.provinces = provinces;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // 选定省份时，记录省份编码和名称，并加载城市列表
        receiverAddress.province = ((OrganizationItem)provinces.get(i)).getOrganization_id();
        // The name is stored in district, alongside the id in province.
        receiverAddress.district = ((OrganizationItem)provinces.get(i)).getOrganization_name();
        System.out.println("provinceCode-------->"+receiverAddress.province);
        // Every selection reloads the cities for the new province id, including the one a Spinner
        // reports when it is first laid out.
        receiverAddress.loadCityList(receiverAddress.province);//根据省份编码获取城市信息
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
