/*
 * Delayed task that ends the fragment's location updates by calling its stopLocation.
 */
package com.jalmetec.nci.components.hospitalquery;

// 结束定位的Runnable类
class LocationStopTask implements Runnable {
    final Hospitalquery outer;

    LocationStopTask(Hospitalquery fragment) {
        outer = fragment;
    }

    @Override
    public void run() {
        outer.stopLocation();
    }

}
