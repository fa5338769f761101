/*
 * Runs on the Looper of the thread that created it and hides the CaseWeb progress bar when message
 * 0 arrives. Every other message is ignored.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 用于在页面跳转后隐藏进度条的handler类
 * 
 */
class LoadingHideHandler extends Handler {
	final CaseWebViewClient client;
	LoadingHideHandler(CaseWebViewClient client){
		this.client = client;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what==0){
			client.web.progressBar.setVisibility(View.GONE);
		}
	}
}
