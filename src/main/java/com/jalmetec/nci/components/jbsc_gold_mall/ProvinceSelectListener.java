/*
 * Spinner listener for the province choice. It stores the chosen OrganizationItem's id in province
 * and its name in district, then asks the address form to load the city list for that id.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
	final LotteryRecieverAddress address;
	private final ArrayList organizations;

	ProvinceSelectListener(LotteryRecieverAddress address,
			ArrayList organizations) {
		this.address = address;
		this.organizations = organizations;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		address.province = ((OrganizationItem) organizations.get(position))
				.getOrganization_id();
		address.district = ((OrganizationItem) organizations.get(position))
				.getOrganization_name();
		System.out.println("provinceCode-------->" + address.province);
		// Reloading on each selection keeps the city choices in step with the province that is
		// currently chosen.
		address.loadCityList(address.province);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
