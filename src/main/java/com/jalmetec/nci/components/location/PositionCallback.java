/*
 * Callback that receives the city name found by a location fix.
 */
package com.jalmetec.nci.components.location;

public interface PositionCallback {

	public void getPosition(String position);
}
