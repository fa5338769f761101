/*
 * Callback for a finished recording, giving its length in seconds and its file path.
 */
package com.jalmetec.nci.components.onlineserver;

public interface FinishCallback {
	
	/** 录音完成回调 */
	public void onfinish(float seconds ,String filePath);
}
