/*
 * Finishes the auth-user load on the handler thread. Message 0, sent by LoadAuthInfoTask after a
 * non-null user, closes the spinner and shows either the verified user's data or the manual form,
 * then builds the ID inputs. Message 1, sent by AuthInfoFailureCallback, closes the spinner and
 * shows the error text in a dialog whose button exits.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.os.Handler;
import android.os.Message;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

class CustomerInforAuthHandler extends Handler {
	CustomerInforAuthHandler(CustomerInforAuthActivity customerInforAuthActivity) {
		this.activity = customerInforAuthActivity;
	}


	final CustomerInforAuthActivity activity;


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.progressDialog.dismiss();

			String uniCustmorId = activity.authUser.getUniCustmorId();
			DebugLog.Log(CustomerInforAuthActivity.TAG, "--核心 cid----->" + uniCustmorId);
			DebugLog.Log(CustomerInforAuthActivity.TAG, "--认证状态---->"
					+ activity.authUser.sertificationStatus());
			if (activity.authUser.sertificationStatus()) { 
				activity.showAuthUser();// 显示手机认证数据
				activity.buildIdInputs();
			} else {
				activity.showManualInput();
				activity.buildIdInputs();
			}

			break;
		case 1:
			activity.progressDialog.dismiss();
			activity.messageDialog = new MessageDialog(activity.activity, 1, "确定", null,
					new ExitDialogClickListener(CustomerInforAuthHandler.this), null, "提示", msg.obj.toString());
			activity.messageDialog.show();
		}
	}
}
