/*
 * Switches the input bar back to text mode: the record controls are hidden, the text field and its
 * toggles are shown, and the keyboard is raised.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

/**
 * 切换到文本模式
 * 
 * 
 */

class ShowTextInputClickListener implements View.OnClickListener {
   final OnlineServer server;
 ShowTextInputClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        // 将按钮隐藏，显示键盘按钮，以及文本框
        server.faceToggleButton.setVisibility(View.GONE);
        server.audioRecorderButton.setVisibility(View.GONE);
        server.voiceToggleButton.setVisibility(View.VISIBLE);
        server.inputEdit.setVisibility(View.VISIBLE);
        server.moreToggleButton.setVisibility(View.VISIBLE);
        // The field takes focus first so that the soft keyboard attaches to it.
        server.inputEdit.requestFocus();
        server.inputMethodManager.showSoftInput(server.inputEdit, 0);
    }

}
