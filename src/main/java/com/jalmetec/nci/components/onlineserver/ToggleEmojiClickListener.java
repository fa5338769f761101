/*
 * Toggles the "more" panel while keeping the emoji panel and keyboard consistent with it.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * 其它图标标签项按钮和笑脸图标的按钮的点击事件
 * 
 * 
 */
class ToggleEmojiClickListener implements View.OnClickListener {
    final OnlineServer server;

	 ToggleEmojiClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        // 判断图标导航页切换按钮是否处于显示状态
        if (server.faceIndicatorLayout.getVisibility() == View.VISIBLE) {
            server.faceIndicatorLayout.setVisibility(View.GONE);
        }
        // isShown also needs every ancestor to be visible, so a panel under a hidden parent counts
        // as closed and is opened.
        if (server.pageIndicatorLayout.isShown()) {
            // Closing the panel resets the toggle's background and brings the keyboard back.
            server.moreToggleButton.setBackgroundResource(R.drawable.chat_more_button_select);
            server.pageIndicatorLayout.setVisibility(View.GONE);
            server.inputMethodManager.showSoftInput(server.inputEdit, 0);
        } else {
            server.inputEdit.requestFocus();
            // Opening the panel hides the keyboard so the two do not overlap.
            server.inputMethodManager.hideSoftInputFromWindow(server.inputEdit.getWindowToken(), 0);
            server.pageIndicatorLayout.setVisibility(View.VISIBLE);
        }
    }
}
