/*
 * Switches the input bar to voice mode: text input, keyboard and panels are hidden, and the emoji
 * toggle and record button are shown.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

/**
 * 隐藏文本输入，显示录音按钮
 * 
 * 
 */
class ShowInputClickListener implements View.OnClickListener {
    final OnlineServer server;

	 ShowInputClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        // 隐藏软键盘和文本框等控件
        server.inputMethodManager.hideSoftInputFromWindow(server.inputEdit.getWindowToken(), 0);
        server.voiceToggleButton.setVisibility(View.GONE);
        server.inputEdit.setVisibility(View.GONE);
        server.moreToggleButton.setVisibility(View.GONE);
        server.pageIndicatorLayout.setVisibility(View.GONE);
        server.faceIndicatorLayout.setVisibility(View.GONE);
        server.faceToggleButton.setVisibility(View.VISIBLE);
        server.audioRecorderButton.setVisibility(View.VISIBLE);
    }

}
