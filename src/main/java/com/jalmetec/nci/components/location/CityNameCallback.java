/*
 * Receives the city name from a location fix and shows it in the list header's current-city text.
 */
package com.jalmetec.nci.components.location;

class CityNameCallback implements PositionCallback {
	final LocationFragment locationFragment;

	CityNameCallback(LocationFragment locationFragment) {
		this.locationFragment = locationFragment;
	}

	@Override
	public void getPosition(String position) {
		locationFragment.cityText.setText(position);
	}


}
