/*
 * Turns result codes into MessageDialogs, picking a button listener for each code; codes other
 * than 1, 8, 10 and 99 fall to default and are ignored. Most dialogs are stored in listView.dialog
 * so that their listeners can dismiss them. The no-argument Handler constructor binds it to the
 * looper of the thread that creates it.
 */
package com.jalmetec.nci.common.view;

import com.jalmetec.nci.R;
import android.os.Handler;
import android.os.Message;

class PolicyListHandler extends Handler {

	final PolicyListView listView;

	PolicyListHandler(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// For codes 1, 8 and 99, msg.obj must be non-null, because its toString() becomes the
		// dialog text.
		case 1:
			listView.dialog = new MessageDialog(listView.hostActivity, 1,
					"确定", null, new HandlerDismissFinishListener(this), null, "提示", msg.obj.toString());
			listView.dialog.show();
			break;
		case 8:
			// Only the exact text "查无数据" gets the two-button dialog offering module "15". Any
			// other code 8 text shows a one-button dialog held only in a local variable, so
			// listView.dialog keeps its earlier value.
			if (msg.obj.toString().equals("查无数据")) {
				listView.dialog = new MessageDialog(listView.hostActivity, 1,
						"确定", "取消", new HandlerBranchAddRetryListener(this), null, "提示",
						listView.hostActivity.getResources().getString(R.string.policyrele));
				listView.dialog.show();

			} else {
				MessageDialog dialog = new MessageDialog(listView.hostActivity,
						1, "确定", "", new HandlerFinishListener(this), null,
						"提示", msg.obj.toString());
				dialog.show();
			}
			break;
		// Code 10 ignores msg.obj and shows a fixed prompt.
		case 10:
			listView.dialog = new MessageDialog(listView.hostActivity, 1,
					"确定", "取消", new HandlerBranchAddListener(this), null, "提示", "您还没有进行保单关联,立即跳转到保单关联");
			listView.dialog.show();
			break;
		case 99:
			listView.dialog = new MessageDialog(listView.hostActivity, 1,
					"确定", null, new HandlerLoginListener(this), null, "提示", msg.obj.toString());
			listView.dialog.show();
			break;
		default:
			break;
		}
	}

}
