/*
 * Receives an integer error code and message when something fails.
 */
package com.jalmetec.nci.common.session;

public interface ErrorCallback {
	public void onFailure(int errorCode, String message);
}
