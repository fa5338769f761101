/*
 * Close button of the policy notice popup. It finishes the host activity outright instead of
 * popping the fragment back stack.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 保单信息提示弹出界面点击关闭
 */
class NoticeCloseListener implements OnClickListener {

	final PolicyListNotice notice;

	NoticeCloseListener(PolicyListNotice notice) {
		this.notice = notice;
	}

	@Override
	public void onClick(View v) {
		notice.hostActivity.finish();
	}

}
