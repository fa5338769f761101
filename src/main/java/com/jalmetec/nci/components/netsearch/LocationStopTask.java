package com.jalmetec.nci.components.netsearch;

class LocationStopTask
implements Runnable {
	final NetSearch search;

	LocationStopTask(NetSearch search) {
		this.search = search;
	}

	/**
	 * Only calls stopLocating. That is the same call LocationChangeListener makes after a fix.
	 */
	public void run() {
		search.stopLocating();

	}
}
