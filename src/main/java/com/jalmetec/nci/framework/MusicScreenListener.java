/*
 * Screen-state listener that stops MusicService and logs a message when the screen turns off.
 * Turning the screen on does nothing.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;

import com.jalmetec.nci.common.service.MusicService;
import com.jalmetec.nci.common.image.ScreenStateListener;

class MusicScreenListener implements ScreenStateListener {
	
	final BaseFragmentActivity activity;
	
	MusicScreenListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onScreenOn() {
    }
    
    @Override
    public void onScreenOff() {
        // The screen is Off
    	Intent intent = new Intent(activity.activity, MusicService.class);
        // stopService is called on the BaseFragmentActivity itself, while the intent is built from
        // its activity field.
        activity.stopService(intent);
        com.lidroid.xutils.util.LogUtils.e("关闭音乐服务");
    }
}
