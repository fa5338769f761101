/*
 * Handles the server reply to a complaint confirmation request made from a Setting_Complaint page.
 * Both success and failure first close the progress dialog through canclDialog. On success the
 * body is decoded and parsed as JSON. ResultCode "0" shows ResultMsg in a dialog whose button
 * leaves the page, "99" shows nothing, and any other code shows ResultMsg in a dialog whose button
 * goes to CancelClickListener.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ConfirmResultCallback extends RequestCallback {
    final Setting_Complaint complaint;

    ConfirmResultCallback(Setting_Complaint setting_Complaint, FragmentActivity activity) {
		super(activity);
		this.complaint = setting_Complaint;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
		super.onFailure(exception, message);
		// canclDialog runs after the base handler, so the progress dialog closes whether or not
		// the base class reports the error.
		canclDialog();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String decoded = null;
		try {
			// A decode failure is only printed. decoded stays null and the reply then shows no
			// dialog.
			decoded = ResponseDecoder.decode(responseInfo.result.toString());
        } catch (Exception e) {
        	e.printStackTrace();
        }
		// A decoded string that parses to null also produces no dialog.
		if ((decoded != null) && (JSONObject.parseObject(decoded) != null)) {
			JSONObject jsonObject = JSONObject.parseObject(decoded);
			String resultMsg = jsonObject.getString("ResultMsg");
			String resultCode = jsonObject.getString("ResultCode");
			if ("0".equals(resultCode)) {
				// The button on the success dialog goes to ConfirmResultDismissListener, which closes
				// the dialog and leaves the page.
				complaint.confirmDialog = new MessageDialog(this.complaint.hostActivity, 1, "确定", null, new ConfirmResultDismissListener(this), null, "提示", resultMsg);
		        // The dialog is stored in complaint.confirmDialog before show because
		        // ConfirmResultDismissListener dismisses it through that field.
		        this.complaint.confirmDialog.show();
			} else if(!"99".equals(resultCode)){
				// Failure dialogs go into a separate field, resultDialog, so they never overwrite
				// a success dialog reference.
				this.complaint.resultDialog = new MessageDialog(this.complaint.hostActivity, 1, "确定", null, new CancelClickListener(this), null, "提示",resultMsg);
	            this.complaint.resultDialog.show();
			}
        }
    }
}
