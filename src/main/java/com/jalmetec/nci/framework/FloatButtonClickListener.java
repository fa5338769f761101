/*
 * Click listener for the floating button. Unless a drag is in progress, it opens the online
 * service view with argument "1" and hides the unread badge if it is visible.
 */
package com.jalmetec.nci.framework;

import android.view.View;

import com.jalmetec.nci.components.sy_home_pager.OnlineServerHelper;

class FloatButtonClickListener implements View.OnClickListener {
	
	final BaseFragmentActivity activity;

	FloatButtonClickListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// isDragging is the flag that the floating button updates from the touch events forwarded
		// by FloatButtonTouchListener.
		if (!activity.floatButton.isDragging) {
           OnlineServerHelper.startInterView(activity.activity, "1");
           if (activity.unreadBadge.getVisibility() == View.VISIBLE) {
               activity.unreadBadge.setVisibility(View.INVISIBLE);
           }
       }
	}

}
