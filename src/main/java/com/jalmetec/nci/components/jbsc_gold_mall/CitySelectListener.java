/*
 * Spinner listener that records the chosen city from a list of OrganizationItem entries into the
 * address form's city and town fields.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class CitySelectListener implements AdapterView.OnItemSelectedListener {
	final LotteryRecieverAddress address;
	private final ArrayList organizations;

	CitySelectListener(LotteryRecieverAddress address, ArrayList organizations) {
		this.address = address;
		this.organizations = organizations;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The spinner position is used directly as an index into organizations, so that list must
		// be in the same order as the spinner's items. The item's id goes to city and its name
		// goes to town.
		address.city = ((OrganizationItem) organizations.get(position))
				.getOrganization_id();
		address.town = ((OrganizationItem) organizations.get(position))
				.getOrganization_name();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
