/*
 * Timed task posted by LocationService's constructor to end locating 15 seconds after it starts.
 */
package com.jalmetec.nci.components.location;

class StopLocationTask implements Runnable {

	final LocationService locationService;

	StopLocationTask(LocationService locationService) {
		this.locationService = locationService;
	}

	@Override
	public void run() {
		locationService.stopLocation();
	}
}
