/*
 * Click listener that opens a yes/no dialog over the activity's host, asking whether to dial a
 * number.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

import com.jalmetec.nci.common.view.TwoButtonDialog;

class DialClickListener  implements View.OnClickListener {

	final OnlineServerActivity activity;

	DialClickListener(OnlineServerActivity onlineServerActivity) {
		activity = onlineServerActivity;
	}

    @Override
    public void onClick(View v) {
	    // 弹出提示拨号dialog。
	    new TwoButtonDialog(activity.activity, "是否拨打00000 ？", "是", "否").show();
    }
}
