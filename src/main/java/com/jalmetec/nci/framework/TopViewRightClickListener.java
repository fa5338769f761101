/*
 * Right-button counterpart of the left listener. The client's rightClick runs first, and
 * rightDefaultClick runs only if it returns false.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class TopViewRightClickListener implements View.OnClickListener {
	
	final TopView topView;
	
	TopViewRightClickListener(TopView topView) {
		this.topView = topView;
	}

	@Override
	public void onClick(View v) {
		boolean rtn = topView.topViewClickListener.rightClick(); //优先调用客户端自己实现的方法
        // A true return means the client has fully handled the click itself.
        if (!rtn) {
        	topView.defaultClickListener.rightDefaultClick();
        }
	}

}
