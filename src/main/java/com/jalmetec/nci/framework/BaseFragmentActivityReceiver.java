/*
 * Broadcast receiver for a BaseFragmentActivity that reacts to two actions. "syncDone" starts a
 * new thread that calls refreshAfterSync. The unread-message action shows the count on the
 * activity's unread badge. Any other action is ignored.
 */
package com.jalmetec.nci.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class BaseFragmentActivityReceiver extends BroadcastReceiver {

	final BaseFragmentActivity activity;
	
	BaseFragmentActivityReceiver(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

        // The null check is needed because a broadcast intent may carry no action.
        if (action != null && action.equals("syncDone")) {

            Thread thread = new Thread(new SyncDoneRunnable(this));
            thread.start();
        } else if (action != null && action.equals("BaseFragmentActivity.OnlineServer.UnreadMsg")) {
            int num = intent.getIntExtra("UnreadMsgCount", 0);
            // A missing extra defaults to 0. A count of zero or less leaves the badge as it is and
            // does not hide it.
            if (num > 0) {
                activity.unreadBadge.setNotifiText(num);
                activity.unreadBadge.setVisibility(View.VISIBLE);
            }
        }
	}

}
