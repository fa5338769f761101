/*
 * Gives the CaseWeb WebView input focus when a finger touches it, if it does not already have
 * focus.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.MotionEvent;
import android.view.View;

class WebViewFocusTouchListener implements View.OnTouchListener {

	final CaseWeb web;
	
	WebViewFocusTouchListener(CaseWeb web){
		this.web = web;
	}
	// 拦截触摸事件，进行响应处理
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下时，进行自动聚焦
		case MotionEvent.ACTION_DOWN:
			if (!web.webView.hasFocus()) {
				web.webView.requestFocus();
			}
			break;
		}
		// Returning false lets the WebView still receive and handle the same touch.
		return false;
	}
}
